/*
 * Checks that SpeItemInfo's parcel carries its data fields but not its view fields, and which
 * fields AnchorLiveInfo.validate requires.
 */
package com.garvato.core.live.livecore;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SpeItemInfoTest {

    @Test
    public void parcelRoundTripDropsViewState() {
        SpeItemInfo info = new SpeItemInfo();
        info.id = 1;
        info.biz = "b";
        info.sid = 3;
        info.timeStart = 5;
        info.calendarStatus = 2;
        info.calendarUrl = "u";
        // viewType and isFollow are set here, but they come back at their defaults (0, false), so
        // the parcel does not carry them.
        info.viewType = 1;
        info.isFollow = true;

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SpeItemInfo back = SpeItemInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, back.id);
        assertEquals("b", back.biz);
        assertEquals(3, back.sid);
        assertEquals(5, back.timeStart);
        assertEquals(2, back.calendarStatus);
        assertEquals("u", back.calendarUrl);
        // calendarTitle was never set, so it is still null after the round trip.
        assertNull(back.calendarTitle);
        assertEquals(0, back.viewType);
        assertFalse(back.isFollow);
    }

    @Test
    public void anchorLiveInfoNeedsIdNameThumbAndSnapshot() {
        AnchorLiveInfo info = new AnchorLiveInfo();
        info.liveId = 1;
        info.liveName = "n";
        info.thumb = "t";
        info.snapshot = "s";
        assertTrue(info.validate());
        // A whitespace-only thumb fails the same way a missing one does.
        info.thumb = "  ";
        assertFalse(info.validate());
        info.thumb = "t";
        info.snapshot = null;
        assertFalse(info.validate());
        info.snapshot = "s";
        // liveId 0 counts as missing.
        info.liveId = 0;
        assertFalse(info.validate());
    }
}
