/*
 * Checks how ILiveCoreProtocol messages are packed and decoded. Requests serialized with
 * toString(ByteString) are read back field by field with Unpack. Responses are built through
 * ProtosMapper from a registered max/min type pair. setUp calls registerProtocols before every
 * test, since ProtosMapper only decodes pairs registered there. BIG, which is above 2^31, checks
 * that unsigned 32-bit ids survive in both directions.
 */
package com.garvato.core.live.livecore;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.live.livecore.ILiveCoreProtocol.MsgMaxType;
import com.garvato.core.live.livecore.ILiveCoreProtocol.PlayRecordResp;
import com.garvato.core.live.livecore.ILiveCoreProtocol.PredictionStateReq;
import com.garvato.core.live.livecore.ILiveCoreProtocol.PredictionStateRsp;
import com.garvato.core.live.livecore.ILiveCoreProtocol.SendEverSeenLiveUidsReq;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.BufferUnderflowException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ILiveCoreProtocolTest {
    private static final long BIG = 3000000000L;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        ILiveCoreProtocol.registerProtocols();
    }

    private static Pack ext(Pack p) {
        // Appends the one-entry extend map that every message here ends with.
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("k", "v"));
        return p;
    }

    private static Map<String, String> popMap(Unpack u) {
        Map<String, String> m = new HashMap<>();
        UnmarshalContainer.unmarshalMapStringString(u, m);
        return m;
    }

    private static byte[] predictionStateRsp() {
        // result, statusMap {BIG=1, 7=0}, extend
        Pack p = new Pack().push(0).push(2).push(new Uint32(BIG)).push(1).push(7).push(0);
        return ext(p).toBytes();
    }

    @Test
    public void requestsPackFieldsInDocumentedOrder() {
        SendEverSeenLiveUidsReq req = new SendEverSeenLiveUidsReq();
        req.imei = "imei-1";
        req.biz = "live";
        req.uids.add(new Uint64(7));
        // 2^40 + 5 does not fit in 32 bits, so its two halves show how a Uint64 is laid out.
        req.uids.add(new Uint64(1L << 40 | 5));
        req.extendInfo.put("k", "v");
        ByteString bs = new ByteString();
        req.toString(bs);
        Unpack u = new Unpack(bs.getBytes());
        assertEquals("imei-1", u.popString());
        assertEquals("live", u.popString());
        // Each Uint64 is read back as two ints, low half first. 7 gives 7 then 0, and 2^40 + 5
        // gives 5 then 2^8, since 2^40 / 2^32 = 256.
        assertEquals(2, u.popInt());
        assertEquals(7, u.popInt());
        assertEquals(0, u.popInt());
        assertEquals(5, u.popInt());
        assertEquals(1 << 8, u.popInt());
        assertEquals(Collections.singletonMap("k", "v"), popMap(u));
        // Nothing follows the map, so one more read underflows.
        assertThrows(BufferUnderflowException.class, u::popInt);

        PredictionStateReq ids = new PredictionStateReq();
        ids.eventIdSet.add(new Uint32(BIG));
        // Adding the same id twice still yields two entries, so eventIdSet keeps duplicates.
        ids.eventIdSet.add(new Uint32(BIG));
        // The same ByteString is reused, yet the bytes start with this request's count, so
        // toString replaces the earlier contents.
        ids.toString(bs);
        u = new Unpack(bs.getBytes());
        assertEquals(2, u.popInt());
        assertEquals(BIG, u.popUint32().longValue());
        assertEquals(BIG, u.popUint32().longValue());
        // An untouched extend map still writes a zero count.
        assertEquals(0, popMap(u).size());
        assertThrows(BufferUnderflowException.class, u::popInt);
    }

    @Test
    public void registeredPairDecodesIntoItsClass() {
        // The bytes are decoded by the class registered for this max/min pair, and the cast
        // confirms it is PredictionStateRsp.
        PredictionStateRsp rsp = (PredictionStateRsp) ProtosMapper.newProtocol(PredictionStateRsp.sMaxType,
                PredictionStateRsp.sMinType, predictionStateRsp());
        assertEquals(0, rsp.result.intValue());
        // Uint32 keys and values compare by value, so newly built instances find the decoded
        // entries.
        assertEquals(new Uint32(1), rsp.statusMap.get(new Uint32(BIG)));
        assertEquals(new Uint32(0), rsp.statusMap.get(new Uint32(7)));
        assertEquals("v", rsp.extend.get("k"));

        // result is signed; the anchor id above 2^31 stays positive
        byte[] b = ext(new Pack().push(-1).push(new Uint32(0xFFFFFFFFL)).push("rec-9")).toBytes();
        PlayRecordResp play = (PlayRecordResp) ProtosMapper.newProtocol(PlayRecordResp.sMaxType,
                PlayRecordResp.sMinType, b);
        assertEquals(-1, play.result);
        // 0xFFFFFFFF comes back as 4294967295 in a long field.
        assertEquals(4294967295L, play.anchorid);
        assertEquals("rec-9", play.recordid);
        assertEquals("v", play.mData.get("k"));
    }

    @Test
    public void unregisteredPairGivesNone() {
        byte[] b = predictionStateRsp();
        // the min type is registered only under RESERVATION_MAX
        assertNull(ProtosMapper.newProtocol(MsgMaxType.LIVE_MAX, PredictionStateRsp.sMinType, b));
        // An unknown min type under a registered max type also gives null.
        assertNull(ProtosMapper.newProtocol(MsgMaxType.RESERVATION_MAX, new Uint32(999), b));
    }
}
