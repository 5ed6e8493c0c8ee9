/*
 * Robolectric tests for TrueLoveInfo and its nested types. They cover the anchor and channel
 * checks, lookups in the static anchorList, the per-day mark kept in CommonPref, building
 * treasure-group rows from string maps, and a Parcel round trip. setUp registers proxy cores that
 * read the test's own fields (uid, topMic, channel) at call time, so a test changes what the code
 * under test sees by assigning those fields between assertions. anchorList is static, so it is
 * cleared in setUp to keep entries from leaking between tests.
 */
package com.garvato.core.businesstranport;

import android.os.Parcel;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.businesstranport.TrueLoveInfo.MyTrueLoveInfo;
import com.garvato.core.businesstranport.TrueLoveInfo.TreasureGroupData;
import com.garvato.core.businesstranport.TrueLoveInfo.TreasureGroupRankInfo;
import com.garvato.core.businesstranport.TrueLoveInfo.TreasureGroupUserInfo;
import com.garvato.core.businesstranport.TrueLoveInfo.TrueLoveUserData;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.profile.EntUserInfo;
import com.garvato.core.profile.IProfileCore;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.testutil.TestCores;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TrueLoveInfoTest {
    /**
     * The fake cores read these fields at call time, so reassigning one mid-test changes the next
     * answer.
     */
    private long uid;
    private long topMic;
    private ChannelInfo channel;
    /**
     * Profiles returned by the fake profile core, keyed by uid; a uid with no entry gives null.
     */
    private final Map<Long, EntUserInfo> profiles = new HashMap<>();

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        uid = 100;
        topMic = 7;
        channel = new ChannelInfo();
        channel.topSid = 5000;
        channel.subSid = 5001;
        TestCores.register(ILoginCore.class, (ILoginCore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ILoginCore.class}, (p, m, a) -> m.getName().equals("getUserId") ? uid : uid != 0));
        TestCores.register(IChannelLinkCore.class, (IChannelLinkCore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IChannelLinkCore.class}, (p, m, a) -> m.getName().equals("getCurrentTopMicId") ? topMic : channel));
        // Profile lookups go straight to the profiles map.
        TestCores.register(IProfileCore.class, profiles::get);
        MyTrueLoveInfo.anchorList.clear();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Arguments are paired as key, value, so callers must pass an even count.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void anchorAndChannelChecksReadTheHandedInCores() {
        // uid 100 differs from top mic 7, so the user is not the anchor. Setting topMic equal to
        // uid makes the user the anchor.
        assertFalse(TrueLoveInfo.isMyselfAnchor());
        topMic = uid;
        assertTrue(TrueLoveInfo.isMyselfAnchor());

        // The top mic has no profile yet, so the check stays false until a profile is added whose
        // room id matches channel.topSid (5000).
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());
        EntUserInfo profile = new EntUserInfo();
        profile.roomIdLong = 5000;
        profiles.put(topMic, profile);
        assertTrue(TrueLoveInfo.isShowTrueLoveAtChannel());
        // With no current channel the check is false again, even though the profile still matches.
        channel = null;
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());

        // Without a channel core, every check returns false instead of throwing.
        TestCores.register(IChannelLinkCore.class, null);
        assertFalse(TrueLoveInfo.isMyselfAnchor());
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7)));
        assertFalse(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
    }

    @Test
    public void trueLoveUserMatchesRoomOrSubChannel() {
        assertFalse(MyTrueLoveInfo.isTrueLoveUser(new Uint32(7)));
        assertFalse(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
        TrueLoveUserData data = new TrueLoveUserData();
        data.roomid = new Uint32(1);
        data.cid = new Uint32(5001);
        // Room id 1 does not match topSid 5000, but cid 5001 matches subSid, and that alone
        // satisfies the level and auto-flower checks.
        MyTrueLoveInfo.anchorList.put(new Uint32(7), data);

        // Lookup is by value: a new Uint32 built from a long finds the entry stored under an
        // int-built key.
        assertSame(data, MyTrueLoveInfo.getTrueLoveUserData(new Uint32(7L)));
        assertNull(MyTrueLoveInfo.getTrueLoveUserData(new Uint32(8)));
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7)));
        assertTrue(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
        // The three-argument form compares the given room id and cid: 1 matches roomid, while 2
        // and 3 match nothing.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7), 1, 0));
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7), 2, 3));
        // Moving to sub channel 9 breaks the cid match, and roomid 1 still differs from topSid
        // 5000, so auto flower turns false.
        channel.subSid = 9;
        assertFalse(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
    }

    @Test
    public void todayShowZanIsKeptPerUidAndDay() {
        // Marks are stored in CommonPref under a key built from the logged-in uid, as a JSON
        // object mapping each marked uid to the date it was marked.
        assertFalse(MyTrueLoveInfo.isTodayShowZan(5));
        MyTrueLoveInfo.setTodayShowZan(5);
        // Marking a second uid adds to the same record rather than replacing it.
        MyTrueLoveInfo.setTodayShowZan(6);
        assertTrue(MyTrueLoveInfo.isTodayShowZan(5));
        assertTrue(MyTrueLoveInfo.isTodayShowZan(6));
        assertFalse(MyTrueLoveInfo.isTodayShowZan(8));
        // Today's date, in the yyyy-MM-dd form the record stores.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(CommonPref.instance().getString("TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_100").contains("\"5\":\"" + today + "\""));

        // Changing the user switches to another key, so the marks made for user 100 are not seen.
        uid = 101;
        assertFalse(MyTrueLoveInfo.isTodayShowZan(5));
        // A mark with an earlier date does not count for today.
        CommonPref.instance().putString("TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_101", "{\"5\":\"2000-01-01\"}");
        assertFalse(MyTrueLoveInfo.isTodayShowZan(5));
    }

    @Test
    public void treasureGroupRowsAreBuiltFromMaps() {
        // Map values arrive as strings, and numeric fields are parsed: "40" becomes vitality 40.
        // anchor_type "1" sets isCBA, while "2" does not.
        TreasureGroupData data = new TreasureGroupData(map("groupNick", "g", "vitality", "40",
                "fstlogin", "f", "bglevel", "b", "v5fansMURL_m", "m", "show_duanwei_level", "s", "anchor_type", "1"));
        assertEquals("g", data.groupNick);
        assertEquals(40, data.vitality);
        assertEquals("f", data.fstLogin);
        assertEquals("b", data.bgLevel);
        assertEquals("m", data.v5fansMURLm);
        assertEquals("s", data.showDuanweiLevel);
        assertTrue(data.isCBA);
        assertFalse(new TreasureGroupData(map("anchor_type", "2")).isCBA);

        assertEquals(12, new TreasureGroupUserInfo(map("uid", "12")).uid);
        TreasureGroupRankInfo rank = new TreasureGroupRankInfo(map("anchor_nick", "a", "anchorid", "9"));
        assertEquals("a", rank.anchorNick);
        assertEquals(9, rank.anchorid);
    }

    @Test
    public void emptyMapsLeaveDefaults() {
        TreasureGroupData data = new TreasureGroupData(new HashMap<>());
        // Missing keys leave field defaults: groupNick starts as an empty string, while notice and
        // fstLogin stay null. A null map is accepted as well.
        assertEquals("", data.groupNick);
        assertNull(data.notice);
        assertNull(new TreasureGroupData((Map<String, String>) null).fstLogin);
        assertNull(new TreasureGroupUserInfo(new HashMap<>()).nick);
        // numb stays 0 when the map is null.
        assertEquals(0, new TreasureGroupRankInfo(null).numb);
    }

    @Test
    public void treasureGroupDataParcelRoundTrip() {
        TreasureGroupData data = new TreasureGroupData(map("groupLevel", "3", "notice", "n", "usrRank", "6"));
        // uid does not come from the map, so it is set directly to show it also survives the
        // parcel.
        data.uid = 11;
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The position is rewound before reading, because writing leaves it at the end.
        parcel.setDataPosition(0);
        TreasureGroupData back = TreasureGroupData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(11, back.uid);
        assertEquals(3, back.groupLevel);
        assertEquals("n", back.notice);
        assertEquals(6, back.usrRank);
    }

    @Test
    public void bridgeSyncDataStoreRemembersOfficialChannels() {
        // BridgeSyncDataStore.INSTANCE is shared, so this uses an id no other test here touches.
        assertFalse(BridgeSyncDataStore.INSTANCE.isOfficialSet(424242));
        BridgeSyncDataStore.INSTANCE.addOfficialSet(424242);
        assertTrue(BridgeSyncDataStore.INSTANCE.isOfficialSet(424242));
    }
}
