package com.garvato.core.subscribe.event;

import java.util.List;
import java.util.Map;

public class IAttentionFriendClientOnQueryNoBookFriendListEventArgs {
    public boolean isSuccess;

    public long uid;

    /**
     * Holds the list passed as noBookList itself, so later changes to that list show here.
     */
    public List<Map<String, String>> noBookList;

    public IAttentionFriendClientOnQueryNoBookFriendListEventArgs(boolean isSuccess, long uid, List<Map<String, String>> noBookList) {
        this.isSuccess = isSuccess;
        this.uid = uid;
        this.noBookList = noBookList;
    }
}
