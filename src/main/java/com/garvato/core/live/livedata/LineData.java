package com.garvato.core.live.livedata;

/**
 * One line (row) of a home live list.
 */
public class LineData {
}
