/*
 * Holds one anchor's live entry as plain public fields; validate() decides whether the entry is
 * complete enough to use, and toString() prints every field for logs.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.util.valid.BlankUtil;
import com.yy.mobile.util.valid.Validateable;

public class AnchorLiveInfo implements Validateable {

    private static final String TAG = "AnchorLiveInfo";

    public long liveId;

    public String liveName;

    public String thumb;

    public String snapshot;
    public String liveDesc;

    public String stageName;

    public String users;

    /**
     * Returns false when liveId is 0 or when liveName, thumb or snapshot is blank. liveDesc,
     * stageName and users are not checked, so an entry with only those three empty still passes.
     */
    @Override
    public boolean validate() {
        if (liveId == 0 || BlankUtil.isBlank(liveName)
                || BlankUtil.isBlank(thumb) || BlankUtil.isBlank(snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AnchorLiveInfo{" +
                "liveId=" + liveId +
                ", liveName='" + liveName + '\'' +
                ", thumb='" + thumb + '\'' +
                ", snapshot='" + snapshot + '\'' +
                ", liveDesc='" + liveDesc + '\'' +
                ", stageName='" + stageName + '\'' +
                ", users='" + users + '\'' +
                '}';
    }
}
