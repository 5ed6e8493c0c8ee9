/*
 * Plain holder for a channel's long and short ids plus its bind state.
 */
package com.garvato.core.mobilelive;

/**
 * A channel an anchor may bind a mobile live to: its long (real) and short id, and its state ("0"
 * = bindable, else the reason it is not).
 */
public class BindChannelReasonInfo {
    public long longID;
    public long shortID;
    public String state;
}
