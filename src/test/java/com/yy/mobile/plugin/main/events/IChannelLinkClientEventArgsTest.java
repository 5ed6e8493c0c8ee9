/*
 * Checks how channel-link event args hold the ChannelInfo they are built with. Leave args copy the
 * top-level fields but share the sub-channel list, join-success and join-exist args deep-clone it
 * down to each sub channel, and a null channel turns into an empty ChannelInfo. Join-error args
 * are the exception: they keep the passed reference, including null.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IChannelLinkClientEventArgsTest {

    /**
     * Every field gets a distinct value and the single sub channel subSid 13, so a copy can be
     * told apart from defaults and from the parent.
     */
    private static ChannelInfo channel() {
        ChannelInfo info = new ChannelInfo();
        info.topSid = 10;
        info.subSid = 11;
        info.templateid = "t";
        info.sitOwner = 12;
        ChannelInfo sub = new ChannelInfo();
        sub.subSid = 13;
        info.subChannelList.add(sub);
        return info;
    }

    /**
     * Requires a different object with equal fields; the sub channel is checked against the fixed
     * 13 that channel() sets.
     */
    private static void assertSameFields(ChannelInfo expected, ChannelInfo actual) {
        assertNotSame(expected, actual);
        assertEquals(expected.topSid, actual.topSid);
        assertEquals(expected.subSid, actual.subSid);
        assertEquals(expected.templateid, actual.templateid);
        assertEquals(expected.sitOwner, actual.sitOwner);
        assertEquals(13, actual.subChannelList.get(0).subSid);
    }

    @Test
    public void leaveCopiesTheChannelFields() {
        ChannelInfo info = channel();
        IChannelLinkClient_leaveCurrentChannel_EventArgs args = new IChannelLinkClient_leaveCurrentChannel_EventArgs(info, true);
        // Changing the source after construction does not reach the args, so fields are copied
        // when the args are built; topSid is then restored so the field comparison can match.
        info.topSid = 99;
        assertEquals(10, args.getInfo().topSid);
        info.topSid = 10;
        assertSameFields(info, args.getInfo());
        // The copy is shallow: both objects hold the same sub-channel list.
        assertSame(info.subChannelList, args.getInfo().subChannelList);
        assertTrue(args.isLeaveByAccountChange());
    }

    @Test
    public void joinEventsHoldADeepClone() {
        ChannelInfo info = channel();
        CoreError error = new CoreError();
        IChannelLinkClient_onJoinChannelSuccess_EventArgs success = new IChannelLinkClient_onJoinChannelSuccess_EventArgs(info, true);
        IChannelLinkClient_onRequestJoinChannelExist_EventArgs exist = new IChannelLinkClient_onRequestJoinChannelExist_EventArgs(info, error);
        assertSameFields(info, success.getInfo());
        assertSameFields(info, exist.getChannelInfo());
        // Unlike leave args, join args clone each sub channel too.
        assertNotSame(info.subChannelList.get(0), success.getInfo().subChannelList.get(0));
        assertTrue(success.getChangeSubChannel());
        assertSame(error, exist.getError());
    }

    @Test
    public void nullChannelBecomesEmptyExceptForJoinError() {
        // A null channel becomes a default ChannelInfo: topSid 0, templateid null, empty
        // sub-channel list.
        assertEquals(0, new IChannelLinkClient_leaveCurrentChannel_EventArgs(null, false).getInfo().topSid);
        assertNull(new IChannelLinkClient_onJoinChannelSuccess_EventArgs(null, false).getInfo().templateid);
        assertTrue(new IChannelLinkClient_onRequestJoinChannelExist_EventArgs(null, null).getChannelInfo().subChannelList.isEmpty());
        ChannelInfo info = channel();
        // Join-error args keep the caller's object as is and keep null as null.
        assertSame(info, new IChannelLinkClient_onRequestJoinChannelError_EventArgs(info, null).getChannelInfo());
        assertNull(new IChannelLinkClient_onRequestJoinChannelError_EventArgs(null, null).getChannelInfo());
    }
}
