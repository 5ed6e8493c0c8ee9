/*
 * Checks that MobileLive messages pack their fields in a fixed wire order, and that ProtosMapperV2
 * turns a (max type, min type) pair plus bytes into the right response class. setUp registers the
 * protocols and fetches the mapper before every test. ext appends the one-entry {k=v} map that
 * closes each hand-built packet, and popMap reads such a map back. The GetTapeRsp tests go through
 * tape, which lays out every field by hand and appends a clear discussMap entry. tanmu and zip
 * supply the inner tape bytes, and the response inflates them into discussMap only in the zipped
 * case.
 */
package com.garvato.core.mobilelive;

import com.garvato.core.MobileServers;
import com.garvato.core.ent.v2.ProtosMapperV2;
import com.garvato.core.mobilelive.MobileLiveProtocol.AnchorPunishRsp;
import com.garvato.core.mobilelive.MobileLiveProtocol.DeleteRecordHistoryReq;
import com.garvato.core.mobilelive.MobileLiveProtocol.GetTapeRsp;
import com.garvato.core.mobilelive.MobileLiveProtocol.MobileLiveTanmuInfoMarshall;
import com.garvato.core.mobilelive.MobileLiveProtocol.MobileLiveTanmuList;
import com.garvato.core.mobilelive.MobileLiveProtocol.MsgMaxType;
import com.garvato.core.mobilelive.MobileLiveProtocol.MsgMinType;
import com.garvato.core.mobilelive.MobileLiveProtocol.QueryLeaveReplayInfoReq;
import com.garvato.core.mobilelive.MobileLiveProtocol.QueryReplayNumRsp;
import com.garvato.core.mobilelive.MobileLiveProtocol.QueryVirtualUserRsp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.Deflater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveProtocolTest {
    /**
     * 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it only survives when packed as a
     * Uint32 and read back through longValue; as a signed int it would come out negative.
     */
    private static final long BIG = 3000000000L;
    private ProtosMapperV2 mapper;

    @Before
    public void setUp() {
        // The app context goes in first, then registerProtocols fills the table the mapper looks
        // pairs up in; a pair left out of that table decodes to null, as unregisteredPairGivesNone
        // shows.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        MobileLiveProtocol.registerProtocols();
        mapper = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
    }

    /**
     * Returns the same Pack so it can close a push chain; every packet here ends with this map
     * because each message's extendInfo is its last field.
     */
    private static Pack ext(Pack p) {
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("k", "v"));
        return p;
    }

    /**
     * Reads from the Unpack's current position, so it must be called exactly where a map was
     * packed.
     */
    private static Map<String, String> popMap(Unpack u) {
        Map<String, String> m = new HashMap<>();
        UnmarshalContainer.unmarshalMapStringString(u, m);
        return m;
    }

    @Test
    public void requestsPackFieldsInDocumentedOrder() {
        QueryLeaveReplayInfoReq req = new QueryLeaveReplayInfoReq();
        req.anchorId = new Uint32(BIG);
        req.pid = "pid-1";
        req.uid = new Uint32(42);
        req.extendInfo.put("k", "v");
        ByteString bs = new ByteString();
        // Marshals req into bs; the pops below must follow the wire order pid, anchorId, uid,
        // extendInfo, which differs from the order the fields were set in.
        req.toString(bs);
        Unpack u = new Unpack(bs.getBytes());
        assertEquals("pid-1", u.popString());
        assertEquals(BIG, u.popUint32().longValue());
        assertEquals(42, u.popInt());
        assertEquals(Collections.singletonMap("k", "v"), popMap(u));
        // Nothing follows extendInfo, so one more pop runs past the end of the buffer.
        assertThrows(BufferUnderflowException.class, u::popInt);

        DeleteRecordHistoryReq del = new DeleteRecordHistoryReq();
        del.pidList.addAll(Arrays.asList("a", "b"));
        // bs is reused; the pops below expect it to hold only del's bytes, so toString replaces
        // what bs held instead of appending to it.
        del.toString(bs);
        u = new Unpack(bs.getBytes());
        // A list packs as its int count (2) followed by each string, and the untouched extendInfo
        // still packs, as an empty map.
        assertEquals(2, u.popInt());
        assertEquals("a", u.popString());
        assertEquals("b", u.popString());
        assertEquals(0, popMap(u).size());
        assertThrows(BufferUnderflowException.class, u::popInt);
    }

    @Test
    public void registeredPairDecodesIntoItsClass() {
        // Laid out as result 0, cid BIG, replayNum 12, then {k=v}.
        byte[] b = ext(new Pack().push(0).push(new Uint32(BIG)).push(12)).toBytes();
        QueryReplayNumRsp rsp = (QueryReplayNumRsp) mapper.newProtocol(MsgMaxType.MSG_MAX_MOBILE_USERINFO,
                MsgMinType.QUERY_REPLAY_NUM_RSP, b);
        assertEquals(0, rsp.result.intValue());
        assertEquals(BIG, rsp.cid.longValue());
        assertEquals(12, rsp.replayNum.intValue());
        assertEquals("v", rsp.extendInfo.get("k"));
    }

    @Test
    public void sameMinTypeUnderTwoMaxTypesStaysTwoClasses() {
        // Robot reply: 0 and 9, then a list with count 1 holding user 77; the two packets share
        // their first two values and differ after them.
        byte[] robot = ext(new Pack().push(0).push(9).push(1).push(77)).toBytes();
        // Punish reply: 0, uid 9, remainTime 60, content "muted".
        byte[] punish = ext(new Pack().push(0).push(9).push(60).push("muted")).toBytes();
        // The lookup is keyed by the whole pair, so each max type yields its own class even where
        // the min type values coincide.
        QueryVirtualUserRsp users = (QueryVirtualUserRsp) mapper.newProtocol(MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT,
                MsgMinType.QUERY_CH_VIRTUAL_USER_RSP, robot);
        AnchorPunishRsp punished = (AnchorPunishRsp) mapper.newProtocol(MsgMaxType.MSG_MAX_TYPE_PUNISH_CENTER,
                MsgMinType.PUNISH_SHADOW_RSP, punish);
        assertEquals(Collections.singletonList(new Uint32(77)), users.userList);
        assertEquals(9, punished.uid.intValue());
        assertEquals(60, punished.remainTime.intValue());
        assertEquals("muted", punished.content);
    }

    @Test
    public void unregisteredPairGivesNone() {
        // AnchorAuthRsp (USERINFO, 2) is not listed, though min type 2 is registered under two other max types
        byte[] b = ext(new Pack().push(0).push(5)).toBytes();
        // Gives null instead of throwing, so callers must check the result.
        assertNull(mapper.newProtocol(MsgMaxType.MSG_MAX_MOBILE_USERINFO, MsgMinType.ANCHOR_AUTH_RES, b));
    }

    /** Inner tape data: {BIG -> [uid 4000000000, "hi"], extendInfo}. */
    private static byte[] tanmu() {
        // The trailing {k=v} is read as the MobileLiveTanmuList's own extendInfo, which
        // zippedTapeInflatesIntoDiscussMap checks.
        return ext(new Pack().push(1).push(new Uint32(BIG)).push(1).push(new Uint32(4000000000L)).push("hi")).toBytes();
    }

    private static byte[] zip(byte[] plain) {
        // Default Deflater settings give zlib-wrapped output. The buffer is 64 bytes larger than
        // the input because a short input can grow when compressed, and one deflate call after
        // finish is expected to write all of it.
        Deflater d = new Deflater();
        d.setInput(plain);
        d.finish();
        byte[] buf = new byte[plain.length + 64];
        int n = d.deflate(buf);
        d.end();
        // Keeps only the n bytes that were actually written.
        return Arrays.copyOf(buf, n);
    }

    private GetTapeRsp tape(int dirty, int zip, int zSize, byte[] discuss) {
        // Wire order: tapeKey, beginTime 100, durationTime 60, isDirty, ballotCount 8, fansCount
        // 9, isZip, zSize, then the discuss bytes.
        Pack p = new Pack().push("tape-1").push(100).push(60).push(dirty).push(8).push(9).push(zip).push(zSize)
                .push(discuss);
        p.push(1).push(5).push(0).push(0); // discussMap in the clear: 5 -> empty list
        // Decoded through the class's own sMaxType and sMinType, with extendInfo appended last.
        return (GetTapeRsp) mapper.newProtocol(GetTapeRsp.sMaxType, GetTapeRsp.sMinType, ext(p).toBytes());
    }

    @Test
    public void zippedTapeInflatesIntoDiscussMap() {
        byte[] plain = tanmu();
        byte[] zipped = zip(plain);
        // isDirty 0, isZip 1 and zSize equal to the uncompressed length is the combination under
        // which the bytes get inflated.
        GetTapeRsp rsp = tape(0, 1, plain.length, zipped);
        assertEquals("tape-1", rsp.tapeKey);
        assertEquals(100, rsp.beginTime.intValue());
        assertEquals(60, rsp.durationTime.intValue());
        assertEquals(8, rsp.ballotCount.intValue());
        assertEquals(9, rsp.fansCount.intValue());
        assertEquals("v", rsp.extendInfo.get("k"));
        // Key 5 comes from the clear map and BIG from the inflated bytes, so inflated entries are
        // added to discussMap rather than replacing it.
        assertEquals(new HashSet<>(Arrays.asList(5L, BIG)),
                rsp.discussMap.keySet().stream().map(Uint32::longValue).collect(Collectors.toSet()));
        MobileLiveTanmuList list = rsp.discussMap.get(new Uint32(BIG));
        assertEquals(1, list.content.size());
        MobileLiveTanmuInfoMarshall info = list.content.get(0);
        assertEquals(4000000000L, info.uid.longValue());
        assertEquals("hi", info.content);
        assertEquals("v", list.extendInfo.get("k"));
        // discussStr keeps the bytes as received, still compressed.
        assertArrayEquals(zipped, rsp.discussStr);
    }

    @Test
    public void tapeNotZippedKeepsPackedBytes() {
        byte[] plain = tanmu();
        byte[] zipped = zip(plain);
        int[][] cases = {{1, 2, plain.length}, {1, 1, 0}}; // isDirty, isZip, zSize
        for (int[] c : cases) {
            // In both cases only the clear entry for 5 is present: with isZip 2, or with zSize 0,
            // the discuss bytes stay packed.
            GetTapeRsp rsp = tape(c[0], c[1], c[2], zipped);
            assertEquals(Collections.singleton(new Uint32(5)), rsp.discussMap.keySet());
            assertArrayEquals(zipped, rsp.discussStr);
            assertEquals("v", rsp.extendInfo.get("k"));
        }
    }
}
