package com.garvato.core.artist;

/**
 * One tab of an anchor's page.
 */
public class AnchorTabInfo {
}
