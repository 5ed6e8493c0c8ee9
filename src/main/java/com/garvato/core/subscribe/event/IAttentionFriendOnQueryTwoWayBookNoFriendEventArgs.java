/*
 * Carries one two-way subscription query outcome as public mutable fields: an int result code, a
 * uid and a size.
 */
package com.garvato.core.subscribe.event;

/**
 *  查询双向非好友订阅结果。
 */
public class IAttentionFriendOnQueryTwoWayBookNoFriendEventArgs {
    /**
     * result is an unchecked int, so values other than these three constants are stored unchanged.
     */
    public static final int NOTWOWAYBOOK = 0;
    public static final int TWOWAYBOOK = 1;
    public static final int NOFIRST = 2;

    public int result;
    public long uid;
    public int size;

    public IAttentionFriendOnQueryTwoWayBookNoFriendEventArgs(int result, long uid, int size) {
        this.result = result;
        this.uid = uid;
        this.size = size;
    }
}
