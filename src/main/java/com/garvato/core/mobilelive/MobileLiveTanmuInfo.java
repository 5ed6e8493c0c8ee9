package com.garvato.core.mobilelive;

/**
 * Danmaku of a replay, handed to the core as replay time goes on.
 */
public class MobileLiveTanmuInfo {
}
