/*
 * Singleton enum holding a process-wide set of topSids marked as official; entries can be added
 * and tested but never removed.
 */
package com.garvato.core.businesstranport;

import java.util.HashSet;
import java.util.Set;

public enum  BridgeSyncDataStore {

    INSTANCE;

    private Set<Long> mOfficialSet = new HashSet<>();

    public void addOfficialSet(long topSid){
        mOfficialSet.add(topSid);
    }

    public boolean isOfficialSet(long topSid){
        return mOfficialSet.contains(topSid);
    }

}
