/*
 * Tests for AnchorReplayInfo and MobileLiveInfo. They cover the parcel round trip of a paged
 * replay list, Gson field names, the page flags, and what reset clears. page() builds a minimal
 * page with only a live id and an anchor uid, which is enough for the equality checks because
 * equality looks only at liveId.
 */
package com.garvato.core.mobilelive;

import android.os.Parcel;

import com.garvato.core.mobilelive.AnchorReplayInfo.AnchorReplayPageInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AnchorReplayInfoTest {

    private static AnchorReplayPageInfo page(String liveId, long anchorUid) {
        AnchorReplayPageInfo p = new AnchorReplayPageInfo();
        p.liveId = liveId;
        p.anchorUid = anchorUid;
        return p;
    }

    @Test
    public void parcelRoundTripKeepsPages() {
        AnchorReplayInfo info = new AnchorReplayInfo();
        // isLastPage is stored as an int, and 1 reads back as true.
        info.isLastPage = 1;
        info.page = 3;
        AnchorReplayPageInfo first = page("L1", 9);
        first.location = "here";
        first.title = "t";
        first.endTime = 77;
        first.vr = 2;
        info.replayList.add(first);
        // The second page has only its id and uid set, so the list carries a page with unset
        // fields.
        info.replayList.add(page("L2", 10));

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AnchorReplayInfo back = AnchorReplayInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The parcel keeps page order, so index 0 is the page with every field set.
        assertTrue(back.isLastPage());
        assertEquals(3, back.page);
        assertEquals(2, back.replayList.size());
        AnchorReplayPageInfo p = back.replayList.get(0);
        assertEquals("here", p.location);
        assertEquals("t", p.title);
        assertEquals(77, p.endTime);
        assertEquals(2, p.vr);
        assertEquals(9, p.anchorUid);
        assertEquals("L2", back.replayList.get(1).liveId);
    }

    @Test
    public void gsonReadsSerializedNamesAndEqualityIsByLiveId() {
        // Fields are read from snake_case keys such as live_id, and the camelCase liveId key does
        // not replace that value.
        AnchorReplayPageInfo p = new Gson().fromJson("{\"live_id\":\"L1\",\"video_url\":\"v\",\"image_url\":\"i\","
                + "\"record_viewer\":5,\"title\":\"t\",\"anchorUid\":3,\"liveId\":\"ignored\"}", AnchorReplayPageInfo.class);
        assertEquals("L1", p.liveId);
        assertEquals("v", p.videoUrl);
        assertEquals("i", p.imageUrl);
        assertEquals(5, p.recordViewer);
        assertEquals("t", p.title);
        // anchorUid is read under its field name.
        assertEquals(3, p.anchorUid);

        // The pages are equal despite different anchor uids, because only liveId is compared.
        assertEquals(p, page("L1", 99));
        assertNotEquals(p, page("L2", 3));
        // A String with the same text is not equal, because the other object must be a page.
        assertNotEquals(p, "L1");
        AnchorReplayPageInfo noId = new Gson().fromJson("{\"anchorUid\":3}", AnchorReplayPageInfo.class);
        // A page without a liveId differs from one that has an id, yet two pages without ids are
        // equal.
        assertNotEquals(noId, p);
        assertEquals(noId, page(null, 4));
    }

    @Test
    public void firstAndLastPage() {
        AnchorReplayInfo info = new AnchorReplayInfo();
        // A new object is neither first nor last: isFirstPage needs page 1, and isLastPage needs
        // the flag to be 1, since 2 also reads as false.
        assertFalse(info.isFirstPage());
        assertFalse(info.isLastPage());
        info.page = 1;
        info.isLastPage = 2;
        assertTrue(info.isFirstPage());
        assertFalse(info.isLastPage());
    }

    @Test
    public void mobileLiveInfoResetKeepsRecordFlagAndProgram() {
        MobileLiveInfo info = new MobileLiveInfo();
        info.state = MobileLiveInfo.State.Live;
        info.anchorUid = 8;
        info.start = 5;
        info.title = "t";
        info.recordFlag = false;
        info.programId = "p";
        info.liveStartTime = 6;

        // reset clears state, stream type, anchor, start and title, but leaves programId and
        // liveStartTime as they were set.
        info.reset();

        assertEquals(MobileLiveInfo.State.Unknown, info.state);
        assertEquals(MobileLiveInfo.StreamType.Unknown, info.streamType);
        assertEquals(0, info.anchorUid);
        // start goes back to -1, not 0, and title becomes an empty string rather than null.
        assertEquals(-1, info.start);
        assertEquals("", info.title);
        assertFalse(info.recordFlag);
        assertEquals("p", info.programId);
        assertEquals(6, info.liveStartTime);
    }
}
