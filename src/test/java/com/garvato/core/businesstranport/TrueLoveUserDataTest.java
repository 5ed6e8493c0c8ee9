/*
 * Builds the wire bytes of a one-entry anchor map by hand with Pack and decodes them into
 * MyTrueLoveInfo.anchorList through UnmarshalContainer. It then checks the decoded fields and the
 * room/cid checks built on them. A trailing string confirms the decoder consumed exactly the
 * entry's bytes. tearDown clears the static list afterwards.
 */
package com.garvato.core.businesstranport;

import com.garvato.core.businesstranport.TrueLoveInfo.MyTrueLoveInfo;
import com.garvato.core.businesstranport.TrueLoveInfo.TrueLoveUserData;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrueLoveUserDataTest {

    @After
    public void tearDown() {
        MyTrueLoveInfo.anchorList.clear();
    }

    @Test
    public void userDataReadsItsLayoutAsNestedEntries() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Both ids exceed the int maximum of 2147483647, so they check that Uint32 fields keep
        // their unsigned value.
        long anchor = 3000000000L, room = 4000000000L;
        // {anchor -> level, leftday, xufeiClick, roomid, cid, desc}, then a trailing field
        Pack p = new Pack().push(1).push(new Uint32(anchor)).push(5).push(30).push(1).push(new Uint32(room)).push(88);
        // desc is written as a string map holding the expire date, as the entry's last field.
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap(TrueLoveUserData.EXPIRE_DATE, "2030-01-01"));
        p.push("tail");
        Unpack u = new Unpack(p.toBytes());
        UnmarshalContainer.unmarshalMapUint32Marshallable(u, MyTrueLoveInfo.anchorList, TrueLoveUserData.class);
        // Reading the tail right away shows the entry consumed exactly its own bytes, no more and
        // no fewer.
        assertEquals("tail", u.popString());

        TrueLoveUserData d = MyTrueLoveInfo.getTrueLoveUserData(new Uint32(anchor));
        assertEquals(5, d.level.intValue());
        assertEquals(30, d.leftday.intValue());
        assertEquals(1, d.xufeiClick.intValue());
        // roomid comes back through longValue as 4000000000 rather than wrapping to a negative
        // number.
        assertEquals(room, d.roomid.longValue());
        assertEquals(88, d.cid.intValue());
        assertEquals("2030-01-01", d.desc.get(TrueLoveUserData.EXPIRE_DATE));
        assertNull(MyTrueLoveInfo.getTrueLoveUserData(new Uint32(88)));

        // The room id passed as a long matches. Cast to int, 4000000000 wraps to -294967296, so
        // the last check fails to match.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(anchor), room, 0));
        // cid 88 alone is enough for a match when the room id passed is 0.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(anchor), 0, 88));
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(anchor), (int) room, 0));
    }
}
