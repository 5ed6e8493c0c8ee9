package com.garvato.core.mobilelive;

/**
 * A photo to upload for a mobile live.
 */
public class Photo {
}
