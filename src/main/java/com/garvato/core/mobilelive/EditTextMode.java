package com.garvato.core.mobilelive;

/**
 * Text edit mode of a mobile live.
 */
public class EditTextMode {
}
