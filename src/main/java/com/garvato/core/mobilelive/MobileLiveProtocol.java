/*
 * Defines the messages that the client sends to and receives from the mobile live service, each as
 * a nested class that implements IEntProtocol. Each message identifies itself by a pair of Uint32
 * values: a max type from MsgMaxType and a min type from MsgMinType. Several min values repeat
 * under different max values, so only the pair tells two messages apart. Outgoing requests push
 * their fields in a fixed order into a Pack inside toString(ByteString), and incoming messages pop
 * the same order from an Unpack inside unString, usually ending with a string map of extension
 * entries. registerProtocols hands a list of these classes to the ProtosMapperV2 of the mobile
 * service app. GetTapeRsp also inflates a compressed payload into the same map that its packet has
 * already filled.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Serves only as a namespace. It holds no instance state, and its single static method and its
 * nested classes are all used without creating a MobileLiveProtocol.
 */
public class MobileLiveProtocol {
    /**
     * Log tag shared by registerProtocols and by the inflation step in GetTapeRsp.unString, so log
     * lines from both places can be filtered together.
     */
    private static final String TAG = "MobileLiveProtocol";

    /**
     * Looks up the mapper for one service app, adds every listed class in a single call, then logs
     * that registration ran. A class is added by this call only if it appears in the argument
     * list, and several nested classes here, AnchorAuthReq among them, do not. Calling the method
     * again passes the same list a second time, and what that does is decided inside
     * ProtosMapperV2.
     */
    public static void registerProtocols() {
        // The mapper is chosen by MobileServers.sMobileSrv, so the classes below are added under
        // that service app and under no other.
        ProtosMapperV2 v2 = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);
        // Requests sit beside their responses in the list. Incoming-only classes such as
        // AnchorStopLiveBC, AnchorBallotBroad, VirtualUserOutBC, QueryAnchorCoverCheckResultRsp
        // and the two PVideo message classes have no request partner among the classes of this
        // file.
        v2.add(FansSendBallotReq.class, FansSendBallotRsp.class,
                LiveShowStatusReq.class, LiveShowStatusRsp.class,AnchorStopLiveBC.class,
                AnchorBallotBroad.class,
                FansEnterLivingReq.class, FansEnterLivingRsp.class,
                QueryVirtualUserReq.class, QueryVirtualUserRsp.class,
                VirtualUserOutBC.class, VirtualUserEnterBroadNew.class,
                GetTapeFansReq.class, GetTapeFansRsp.class,
                GetTapeReq.class, GetTapeRsp.class, QueryVideoUrlRsp.class, QueryVideoUrlReq.class,
                QueryRecordHistoryReq.class, QueryRecordHistoryRes.class,
                QueryLeaveReplayInfoReq.class,QueryLeaveReplayInfoRsp.class,
                QueryAnchorCoverCheckResultRsp.class,
                AnchorAlterTitleReq.class, AnchorAlterTitleRsp.class,
                DeleteRecordHistoryReq.class, DeleteRecordHistoryRsp.class,
                QueryReplayNumReq.class, QueryReplayNumRsp.class, LivingAnchorAttentionBroad.class,
                AnchorQueryPredictReq.class, AnchorQueryPredictRsp.class,
                AnchorStartPredictReq.class, AnchorStartPredictRsp.class,
                AnchorAbandonPredictReq.class, AnchorAbandonPredictRsp.class,
                GetBs2TokenReq.class, GetBs2TokenRsp.class,
                QueryRecentLiveReq.class, QueryRecentLiveRsp.class,
                QueryLiveSetRecordReq.class,QueryLiveSetRecordRsp.class,
                PGetChannelIdByUidReq.class,PGetChannelIdByUidRsp.class,
                PQuerySingerIsGoldSingerReq.class, PQuerySingerIsGoldSingerRsp.class,
                FindLiveRecordWhiteReq4MobileReq.class, FindLiveRecordWhiteResp4MobileRsp.class,
                PVideoWarnMessageInfo.class,PVideoMaskMessageInfo.class,
                ShareRecordReq.class,ShareRecordRsp.class,
                IsNeedRecordReq.class, IsNeedRecordRsp.class,
                AnchorQueryScreenShotReq.class,AnchorQueryScreenShotRsp.class,
                QueryUserReplayReq.class,QueryUserReplayRes.class,
                PCliQueryCommonDataReq.class,PCliQueryCommonDataRes.class,
                QueryUserReplayCountReq.class, QueryUserReplayCountResp.class,
                AnchorPunishReq.class, AnchorPunishRsp.class
        );
        MLog.info(TAG, "registerProtocols");
    }

    /**
     * Each message class returns one of these values from getMaxType, which gives the first half
     * of its identifying pair. The seven values differ from one another, so a min type only has to
     * be unique among the classes that share its max type.
     */
    public static final class MsgMaxType {
        /**
         * Used by most message classes here. MsgMinType.LIVE_ATTENTION_BROAD has the same number,
         * 9000, but it fills the min half of the pair, so the two values do not clash.
         */
        public static final Uint32 MSG_MAX_MOBILE_USERINFO = new Uint32(9000);
        /**
         * Max type of the virtual-user query and its two incoming messages. Their min types 1, 2,
         * 3 and 5 reuse numbers that mean auth, heartbeat or other messages under
         * MSG_MAX_MOBILE_USERINFO.
         */
        public static final Uint32 MSG_MAX_MOBILE_LIVE_ROBOT = new Uint32(3222);
        /**
         * Used only by the PQuerySingerIsGoldSingerReq and PQuerySingerIsGoldSingerRsp pair.
         */
        public static final Uint32 MSG_MAX_MOBILE_GOLD_CHANNEL = new Uint32(3125);
        /**
         * Shared by four pairs: FindLiveRecordWhite, QueryLeaveReplayInfo, QueryUserReplay and
         * QueryUserReplayCount. Their min types 21/22, 31/32, 23/24 and 27/28 must stay distinct
         * from one another.
         */
        public static final Uint32 MSG_MAX_MOBILE_RECORD_WHITE = new Uint32(3306);
        /**
         * Used by the two PVideo message classes, the PCliQueryCommonData pair and the
         * PQueryTitleByUid pair.
         */
        public static final Uint32 MSG_MAX_TYPE_VIDEOAPP = new Uint32(1012);
        /**
         * Used by the ShareRecord and IsNeedRecord pairs, whose min types run from 300 to 303.
         */
        public static final Uint32 MSG_MAX_TYPE_REPLAY = new Uint32(96);
        /**
         * Used only by AnchorPunishReq and AnchorPunishRsp.
         */
        public static final Uint32 MSG_MAX_TYPE_PUNISH_CENTER = new Uint32(7500);
    }

    /**
     * Holds the min types of every message in one flat class, even though they belong to different
     * max types. A value means something only together with the max type its class returns. Within
     * MSG_MAX_MOBILE_USERINFO the values must stay distinct. Hex and decimal entries share one
     * number space there: 0x24 is 36, right below the 40 to 43 used by the tape messages.
     */
    public static class MsgMinType {
        /**
         * ANCHOR_AUTH_REQ, QUERY_CH_VIRTUAL_USER_REQ and PUNISH_SHADOW_REQ all equal 1. Their
         * classes are told apart only by their max types: USERINFO, LIVE_ROBOT and PUNISH_CENTER.
         */
        public static final Uint32 ANCHOR_AUTH_REQ = new Uint32(1);
        public static final Uint32 ANCHOR_AUTH_RES = new Uint32(2);
        public static final Uint32 ANCHOR_AUTH_CH_RES = new Uint32(13);
        public static final Uint32 ANCHOR_HEART_BEAT_REQ = new Uint32(5);
        public static final Uint32 ANCHOR_HEART_BEAT_RES = new Uint32(6);
        public static final Uint32 FANS_SEND_BALLOT_REQ = new Uint32(7);
        public static final Uint32 FANS_SEND_BALLOT_RSP = new Uint32(8);
        public static final Uint32 ANCHOR_FINISH_LIVE_REQ = new Uint32(9);
        public static final Uint32 ANCHOR_FINISH_LIVE_RES = new Uint32(10);
        public static final Uint32 LIVE_SHOW_STATUS_REQ = new Uint32(11);
        public static final Uint32 LIVE_SHOW_STATUS_RES = new Uint32(12);
        /**
         * These 21 and 22 equal RECORD_IS_WHITE_REQ and RECORD_IS_WHITE_RSP. They do not clash,
         * because the fans-entering classes use MSG_MAX_MOBILE_USERINFO while the record-white
         * classes use MSG_MAX_MOBILE_RECORD_WHITE.
         */
        public static final Uint32 FANS_ENTER_LIVING_REQ = new Uint32(21);
        public static final Uint32 FANS_ENTER_LIVING_RES = new Uint32(22);
        /**
         * The three values for incoming-only messages, 8000, 7000 and 9000, are set far above the
         * request and response numbers used under the same max type.
         */
        public static final Uint32 LIVE_BALLOT_BOARD = new Uint32(8000);
        public static final Uint32 ANCHOR_FINISH_LIVE_BC = new Uint32(7000);
        public static final Uint32 LIVE_ATTENTION_BROAD = new Uint32(9000);
        public static final Uint32 QUERY_CH_VIRTUAL_USER_REQ = new Uint32(1);
        public static final Uint32 QUERY_CH_VIRTUAL_USER_RSP = new Uint32(2);
        public static final Uint32 CH_VIRTUAL_USER_OUT_BC = new Uint32(3);
        public static final Uint32 CH_VIRTUAL_USER_ENTER_NEW_BC = new Uint32(5);
        public static final Uint32 GET_TAPE_FANS_REQ = new Uint32(40);
        public static final Uint32 GET_TAPE_FANS_RSP = new Uint32(41);
        public static final Uint32 GET_TAPE_REQ = new Uint32(42);
        public static final Uint32 GET_TAPE_RSP = new Uint32(43);
        public static final Uint32 QUERY_VIDEO_URL_REQ = new Uint32(32);
        public static final Uint32 QUERY_VIDEO_URL_RSP = new Uint32(33);
        /**
         * 0x24 and 0x25 are 36 and 37. Together with 0x22 and 0x23 (34 and 35) and 0x26 and 0x27
         * (38 and 39), they take up most of the 30s under MSG_MAX_MOBILE_USERINFO, so a new
         * decimal value in that range has to avoid them.
         */
        public static final Uint32 QUERY_REPLAY_NUM_REQ = new Uint32(0x24);
        public static final Uint32 QUERY_REPLAY_NUM_RSP = new Uint32(0x25);
        public static final Uint32 QUERY_RECORD_HISTORY_REQ = new Uint32(0x22);
        public static final Uint32 QUERY_RECORD_HISTORY_RSP = new Uint32(0x23);
        /**
         * 0x1F and 0x20 are 31 and 32. The 32 equals QUERY_VIDEO_URL_REQ, but
         * QueryLeaveReplayInfoReq uses MSG_MAX_MOBILE_RECORD_WHITE while QueryVideoUrlReq uses
         * MSG_MAX_MOBILE_USERINFO, so the pairs differ.
         */
        public static final Uint32 QUERY_RECORD_LEAVE_REPLAY_REQ = new Uint32(0x1F);
        public static final Uint32 QUERY_RECORD_LEAVE_REPLAY_RSP = new Uint32(0x20);
        /**
         * 0x44 is 68, directly after the 66 and 67 of GET_USER_LIVE_CONTEXT. No request constant
         * is declared for it.
         */
        public static final Uint32 QUERY_ANCHOR_COVER_CHECK_RSP = new Uint32(0x44);
        public static final Uint32 DELETE_RECORD_HISTORY_REQ = new Uint32(0x26);
        public static final Uint32 DELETE_RECORD_HISTORY_RSP = new Uint32(0x27);
        /**
         * 0x11, 0x12 and 0x13 are 17, 18 and 19, so they sit between LIVE_SHOW_STATUS (11, 12) and
         * FANS_ENTER_LIVING (21, 22) under the same max type.
         */
        public static final Uint32 ANCHOR_ALTER_TITLE_REQ = new Uint32(0x11);
        public static final Uint32 ANCHOR_ALTER_TITLE_RSP = new Uint32(0x12);
        public static final Uint32 ANCHOR_ALTER_TITLE_BROAD = new Uint32(0x13);
        /**
         * 0x30 to 0x3B are 48 to 59: six consecutive pairs, each with an even request and the next
         * odd number as its response, covering the predict, BS2 token, recent live and
         * live-set-record messages.
         */
        public static final Uint32 ANCHOR_QUERY_PREDICT_REQ = new Uint32(0x30);
        public static final Uint32 ANCHOR_QUERY_PREDICT_RES = new Uint32(0x31);
        public static final Uint32 ANCHOR_START_PREDICT_REQ = new Uint32(0x32);
        public static final Uint32 ANCHOR_START_PREDICT_RES = new Uint32(0x33);
        public static final Uint32 ANCHOR_ABANDON_PREDICT_REQ = new Uint32(0x34);
        public static final Uint32 ANCHOR_ABANDON_PREDICT_RES = new Uint32(0x35);
        public static final Uint32 GET_BS2TOKEN_REQ = new Uint32(0x36);
        public static final Uint32 GET_BS2TOKEN_RSP = new Uint32(0x37);
        public static final Uint32 QUERY_RECENT_LIVE_REQ = new Uint32(0x38);
        public static final Uint32 QUERY_RECENT_LIVE_RSP = new Uint32(0x39);
        public static final Uint32 QUERY_LIVE_SET_RECORD_REQ = new Uint32(0x3A);
        public static final Uint32 QUERY_LIVE_SET_RECORD_RSP = new Uint32(0x3B);
        /**
         * 281/282 here and 361/362 below sit well clear of the small values. The second pair
         * belongs to MSG_MAX_MOBILE_GOLD_CHANNEL, not to MSG_MAX_MOBILE_USERINFO.
         */
        public static final Uint32 GET_CHANNEL_ID_BY_UID_REQ = new Uint32(281);
        public static final Uint32 GET_CHANNEL_ID_BY_UID_RSP = new Uint32(282);
        public static final Uint32 GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_REQ = new Uint32(361);
        public static final Uint32 GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_RSP = new Uint32(362);
        public static final Uint32 RECORD_IS_WHITE_REQ = new Uint32(21);
        public static final Uint32 RECORD_IS_WHITE_RSP = new Uint32(22);
        /**
         * 11 equals LIVE_SHOW_STATUS_REQ, and the pair is still unique because
         * PVideoWarnMessageInfo uses MSG_MAX_TYPE_VIDEOAPP.
         */
        public static final Uint32 VIDEO_WARN_MESSAGE_INFO = new Uint32(11);
        public static final Uint32 VIDEO_MASK_MESSAGE_INFO = new Uint32(64);
        public static final Uint32 REPLAY_SHARED_REQ = new Uint32(300);
        public static final Uint32 REPLAY_SHARED_RSP = new Uint32(301);
        public static final Uint32 IS_NEED_RECORD_REQ = new Uint32(302);
        public static final Uint32 IS_NEED_RECORD_RSP = new Uint32(303);

        /**
         * 0x42 and 0x43 are 66 and 67, used by GetUserLiveContextReq and GetUserLiveContextRsp
         * under MSG_MAX_MOBILE_USERINFO.
         */
        public static final Uint32 GET_USER_LIVE_CONTEXT_REQ = new Uint32(0x42);
        public static final Uint32 GET_USER_LIVE_CONTEXT_RSP = new Uint32(0x43);

        public static final Uint32 ANCHOR_SIMPLE_AUTH_REQ = new Uint32(70);
        public static final Uint32 ANCHOR_SIMPLE_AUTH_RSP = new Uint32(71);

        /** 获取视频公用信息 */
        public static final Uint32 VIDEO_COMMON_DATA_REQ = new Uint32(80);
        public static final Uint32 VIDEO_COMMON_DATA_RES = new Uint32(81);

        /**
         * 23/24 here and 27/28 below belong to MSG_MAX_MOBILE_RECORD_WHITE. Together with 21/22
         * and 31/32, they are the min types used under that max type.
         */
        public static final Uint32 ANCHOR_REPLAY_REQ = new Uint32(23);
        public static final Uint32 ANCHOR_REPLAY_RSP = new Uint32(24);

        public static final Uint32 ANCHOR_REPLAY_COUNT_REQ = new Uint32(27);
        public static final Uint32 ANCHOR_REPLAY_COUNT_RSP = new Uint32(28);

        /**
         * 0x48 to 0x4B are 72 to 75: the change-info pair followed by the screenshot-query pair,
         * just above the 70/71 simple-auth pair.
         */
        public static final Uint32 ANCHOR_CHANGE_INFO_REQ = new Uint32(0x48);
        public static final Uint32 ANCHOR_CHANGE_INFO_RSP = new Uint32(0x49);

        public static final Uint32 ANCHOR_QRY_SCREEN_INFO_REQ = new Uint32(0x4A);
        public static final Uint32 ANCHOR_QRY_SCREEN_INFO_RSP = new Uint32(0x4B);

        /** 查询视频最后一次标题 */
        public static final Uint32 VIDEO_QUERY_TITLE_REQ = new Uint32(137);
        public static final Uint32 VIDEO_QUERY_TITLE_RSP = new Uint32(138);


        /**
         * These reuse 1 and 2 and are unique only because AnchorPunishReq and AnchorPunishRsp
         * return MSG_MAX_TYPE_PUNISH_CENTER.
         */
        public static final Uint32 PUNISH_SHADOW_REQ = new Uint32(1);
        public static final Uint32 PUNISH_SHADOW_RSP = new Uint32(2);
        public static final Uint32 STOP_LIANMAI_VIDEO_REQ = new Uint32(93);
        public static final Uint32 STOP_LIANMAI_VIDEO_RSP = new Uint32(94);


    }

    /**
     * Result codes kept as plain int, unlike the Uint32 result constants declared inside the
     * response classes. A Uint32 result therefore has to be turned into an int, for example with
     * intValue(), before it can be compared with these values.
     */
    public static class AnchorAuthResult {
        public static final int OK = 0;
        public static final int FAILED = 1;
        public static final int NOT_BOND_PHONE = 104016;//未绑定手机号，需弹出绑定界面
        public static final int LIVE_FORBIDDING=104028;//直播封号
        public static final int GET_CHANNEL_ERR = 4;
        public static final int VIDEO_FORBIDDING=104029;//视频封号
        public static final int TITLE_FORBIDDING=104029;//直播封面异常，被封号
        public static final int NOT_AUDITED=104001;//未审核（当maxReplays+ countType= 1时）
        public static final int AUTH_AUDITED=104002;//认证认证(当maxReplays+ countType= 2时)
        public static final int ENT_ERORR = 100;
        public static final int UNKNOWN_ERROR = 200;
        public static final int NOT_AUDITED_UNDERAGE = 111;
        public static final int NEED_CHOICE_CHANNEL = 112;
    }

    /**
     * Outgoing auth request. Its packet holds title, location and then the string map, in that
     * order, and unString has no body because nothing here decodes this class.
     */
    public static class AnchorAuthReq implements IEntProtocol {

        /**
         * Static copies of the pair let code read the message identity from the class without
         * creating an instance. getMaxType and getMinType simply return these.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_REQ;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * title and location start as null. Nothing in this class assigns them, so whatever the
         * caller sets is what gets pushed.
         */
        public String title;
        public String location;

        /**
         * Created empty for each instance. toString(ByteString) adds to it, and because a HashMap
         * key holds only one value, packing the same instance twice leaves the two added keys once
         * each, not duplicated.
         */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(title);
            pack.push(location);
            // These two entries are written into extendInfo itself before it is packed. They
            // replace any caller values under the same keys, and they stay in the map after the
            // call, where toString() will also show them.
            extendInfo.put("mobileLiveReplay","true");
            extendInfo.put("ow","1");
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorAuthReq{" +
                    "title=" + title +
                    "location=" + location +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply to the auth request: a result code, a channel id, then the string map.
     */
    public static class AnchorAuthRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_RES;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * result and cid default to 0, so an instance that was never decoded still prints without
         * null. unString replaces both objects instead of changing their values.
         */
        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Empty body: this class writes no bytes, because it is only read from incoming data.
         */
        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // Pops in the order the sender wrote: result, cid, then the map. Swapping the two
            // popUint32 calls would silently exchange result and cid, since both are plain Uint32
            // values.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            cid = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorAuthRsp{" +
                    "cid=" + cid +
                    ", result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Carries no result field. It holds a Uint32-keyed map followed by a string map, so
     * room2reason must be decoded first for extendInfo to start at the right position.
     */
    public static class AnchorAuthChRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_AUTH_CH_RES;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Keyed by Uint32 rather than int. Lookups therefore take a Uint32 key, not a bare number.
         */
        public Map<Uint32, String> room2reason = new HashMap<Uint32, String>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // The Uint32-to-String map is read before the string map, mirroring the order in which
            // the packet carries them.
            UnmarshalContainer.unmarshalMapUint32String(unpack, room2reason);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorAuthChRsp{" +
                    "room2reason=" + room2reason +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Request whose only payload is the string map. An empty extendInfo is still packed rather
     * than skipped, so the request always carries at least the map's encoding.
     */
    public static class AnchorStopLiveReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_FINISH_LIVE_REQ;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorStopLiveReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply to the stop request: a result, three counters, then the string map.
     */
    public static class AnchorStopLiveRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_FINISH_LIVE_RES;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Result codes for this reply. unString assigns result a new object from popUint32(), so
         * compare by value, for example result.intValue() against OK.intValue(), rather than with
         * ==.
         */
        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);
        public static final Uint32 LIVE_SHOW_END = new Uint32(2);
        public static final Uint32 HEART_BEAT_LOST = new Uint32(3);
        public static final Uint32 ILLEGAL_LIVE_SHOW_WENZI = new Uint32(4);
        public static final Uint32 ILLEGAL_LIVE_SHOW_SHENHE = new Uint32(5);

        public Uint32 result = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // The three counters arrive in the order timeLength, ballotCount, guestCount. Their
            // order is fixed only by these pops, so each must match the sender's position.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            timeLength = unpack.popUint32();
            ballotCount = unpack.popUint32();
            guestCount = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorStopLiveRsp{" +
                    "result=" + result +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Incoming-only message with no static sMaxType or sMinType. Its pair is reachable only
     * through an instance's getMaxType and getMinType, unlike most classes here.
     */
    public static class AnchorStopLiveBC implements IEntProtocol {


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.ANCHOR_FINISH_LIVE_BC;
        }

        /**
         * Mobile Live Stop
         */
        public static final Uint32 OK = new Uint32(0);// ok
        public static final Uint32 FAILED = new Uint32(1);// 失败
        public static final Uint32 LIVE_SHOW_END = new Uint32(2);// 直播结束
        public static final Uint32 HEART_BEAT_LOST = new Uint32(3);// 心跳超时结束
        public static final Uint32 ILLEGAL_TEXT = new Uint32(4);// 非法文字
        public static final Uint32 ILLEGAL_VIDEO = new Uint32(5);// 非法视频
        public static final Uint32 ILLEGAL_PHOTO = new Uint32(6);// 非法图片
        public static final Uint32 OTHER_FAILED = new Uint32(7);// 其他失败
        public static final Uint32 NOT_AUDITED_UNDERAGE = new Uint32(9);

        /**
         * All six Uint32 fields default to 0 and finishMsg to null, so toString() before decoding
         * prints zeros and "null".
         */
        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);
        public String finishMsg;
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // The layout differs from AnchorStopLiveRsp: cid and anchorUid come right after
            // result, and finishMsg sits between the counters and the map. The two decoders cannot
            // share code even though several names match.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            cid = unpack.popUint32();
            anchorUid = unpack.popUint32();
            timeLength = unpack.popUint32();
            ballotCount = unpack.popUint32();
            guestCount = unpack.popUint32();
            finishMsg = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "AnchorStopLiveBC{" +
                    "result=" + result +
                    "cid=" + cid +
                    "anchorUid=" + anchorUid +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", finishMsg=" + finishMsg +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Outgoing heartbeat request whose packet holds only the string map.
     */
    public static class AnchorSendHeartBeatReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_HEART_BEAT_REQ;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorSendHeartBeatReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded heartbeat reply: a result code followed by the string map.
     */
    public static class AnchorSendHeartBeatRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_HEART_BEAT_RES;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Same comparison rule as in AnchorStopLiveRsp: result is a fresh object after decoding,
         * so compare its value with these constants' values.
         */
        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);
        public static final Uint32 TIME_OUT = new Uint32(2);

        public Uint32 result = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorSendHeartBeatRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Outgoing ballot request. anchorUid and count default to 0, so a request packed without
     * setting them carries 0 for both.
     */
    public static class FansSendBallotReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.FANS_SEND_BALLOT_REQ;
        }


        public Uint32 anchorUid = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        /**
         * Pushes anchorUid before count and then the map named extend. The receiver reads
         * positionally, so reordering these pushes changes what it takes each number to be.
         */
        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorUid);
            pack.push(count);
            MarshalContainer.marshalMapStringString(pack, extend);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "FansSendBallotReq{" +
                    "anchorUid=" + anchorUid +
                    ", count=" + count +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Decoded ballot reply. Besides result it carries fansUid, which the request does not send,
     * ahead of anchorUid and count.
     */
    public static class FansSendBallotRsp implements IEntProtocol {


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.FANS_SEND_BALLOT_RSP;
        }

        public Uint32 result = new Uint32(0);
        public Uint32 fansUid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // Pops result, fansUid, anchorUid and count in that order, then the map. Any change of
            // order on either side shifts every value after it.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            fansUid = unpack.popUint32();
            anchorUid = unpack.popUint32();
            count = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "FansSendBallotRsp{" +
                    "result=" + result +
                    ", fansUid=" + fansUid +
                    ", anchorUid=" + anchorUid +
                    ", count=" + count +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Incoming-only ballot message: two channel ids, the anchor id and two counts, all Uint32,
     * then the map named extend.
     */
    public static class AnchorBallotBroad implements IEntProtocol {


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.LIVE_BALLOT_BOARD;
        }

        public Uint32 topSid = new Uint32(0);
        public Uint32 subSid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 increaseCount = new Uint32(0);
        public Uint32 totalCount = new Uint32(0);

        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // Reads topSid before subSid. Both are plain Uint32, so a swap on either side would
            // not be detected here.
            Unpack unpack = new Unpack(in.getBytes());
            topSid = unpack.popUint32();
            subSid = unpack.popUint32();
            anchorUid = unpack.popUint32();
            increaseCount = unpack.popUint32();
            totalCount = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "AnchorBallotBroad{" +
                    "topSid=" + topSid +
                    ", subSid=" + subSid +
                    ", anchorUid=" + anchorUid +
                    ", increaseCount=" + increaseCount +
                    ", totalCount=" + totalCount +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Outgoing status query that carries only anchorUid and the map. A caller that never sets
     * anchorUid sends 0.
     */
    public static class LiveShowStatusReq implements IEntProtocol {


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.LIVE_SHOW_STATUS_REQ;
        }

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorUid);
            MarshalContainer.marshalMapStringString(pack, extend);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "LiveShowStatusReq{" +
                    "anchorUid=" + anchorUid +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Decoded status reply: five Uint32 values, two strings, then the map.
     */
    public static class LiveShowStatusRsp implements IEntProtocol {


        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.LIVE_SHOW_STATUS_RES;
        }

        /**
         * Compare these with result by value, as result is replaced by a new object when the reply
         * is decoded.
         */
        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);
        public static final Uint32 LIVE_SHOW_END = new Uint32(2);
        public static final Uint32 REQUEST_TIME_OUT = new Uint32(3);//直播中，暂时无粉丝请求

        /**
         * String constants, unlike the Uint32 codes above, so they are compared with equals
         * against string values rather than against result.
         */
        public static final String MOBILE_LIVE_STREAME_TYPE_PC = "1";//使用PC来推流
        public static final String MOBILE_LIVE_STREAME_TYPE_MOBILE_LIVE = "0";//使用移动直播来推流

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 timeLength = new Uint32(0);
        public Uint32 ballotCount = new Uint32(0);
        public Uint32 guestCount = new Uint32(0);
        public String title;
        /**
         * 位置
         */
        public String location;
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // The five Uint32 pops must all happen before title and location, because the strings
            // follow them in the byte stream. The map is read last.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();

            cid = unpack.popUint32();
            timeLength = unpack.popUint32();
            ballotCount = unpack.popUint32();
            guestCount = unpack.popUint32();
            title = unpack.popString();
            location = unpack.popString();

            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }


        @Override
        public String toString() {
            return "LiveShowStatusRsp{" +
                    "result=" + result +
                    ", cid=" + cid +
                    ", timeLength=" + timeLength +
                    ", ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", title='" + title + '\'' +
                    ", location='" + location + '\'' +
                    ", extend=" + extend +
                    '}';
        }
    }

    /**
     * Outgoing request carrying anchorUid and then the map. An unset anchorUid goes out as 0.
     */
    public static class FansEnterLivingReq implements IEntProtocol{

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.FANS_ENTER_LIVING_REQ;
        }

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

            Pack pack = new Pack();
            pack.push(anchorUid);
            MarshalContainer.marshalMapStringString(pack, extend);
            out.setBytes(pack.toBytes());

        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "FansEnterLivingReq{" +
                    "anchorUid=" + anchorUid +
                    ", extend=" + extend +
                    '}';
        }
    }



    /**
     * Decoded reply holding only a result code and the map.
     */
    public static class FansEnterLivingRsp implements  IEntProtocol{
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.FANS_ENTER_LIVING_RES;
        }


        public Uint32 result = new Uint32(0);



        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {

            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();

            UnmarshalContainer.unmarshalMapStringString(unpack, extend);


        }

        @Override
        public String toString() {
            return "FansEnterLivingRsp{" +
                    "result=" + result +
                    ", extend=" + extend +
                    '}';
        }
    }


    /**
     * Outgoing query under MSG_MAX_MOBILE_LIVE_ROBOT carrying anchorUid and the map. Its min type
     * 1 is unique only within that max type.
     */
    public static class QueryVirtualUserReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.QUERY_CH_VIRTUAL_USER_REQ;
        }

        public Uint32 anchorUid = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorUid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryVirtualUserReq{" +
                    "anchorUid=" + anchorUid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply: result, anchorUid, a list of Uint32 user ids, then the map.
     */
    public static class QueryVirtualUserRsp implements IEntProtocol{

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.QUERY_CH_VIRTUAL_USER_RSP;
        }

        public Uint32 result = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public List<Uint32> userList = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            anchorUid = unpack.popUint32();
            // The list is filled into the ArrayList created with the instance, between the two
            // Uint32 values and the map.
            UnmarshalContainer.unmarshalColUint32(unpack, userList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // When FP.size(userList) is greater than 10, only userList.size() is printed instead
            // of the elements, which keeps log lines short for large lists.
            return "QueryVirtualUserRsp{" +
                    "result=" + result +
                    ", anchorUid=" + anchorUid +
                    ", userList=" + (FP.size(userList) > 10 ? userList.size() : userList) +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Incoming-only message under MSG_MAX_MOBILE_LIVE_ROBOT. It carries two counts and a user list
     * besides the anchor id.
     */
    public static class VirtualUserEnterBroadNew implements IEntProtocol {
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.CH_VIRTUAL_USER_ENTER_NEW_BC;
        }

        public Uint32 anchorid = new Uint32(0);
        /**
         * incCount and totalCount start as null, unlike anchorid. toString() before unString
         * therefore prints "null" for them, not 0.
         */
        public Uint32 incCount;
        public Uint32 totalCount;
        public List<Uint32> userlist = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            // Pops anchorid, incCount and totalCount, then the list and the map. The list has to
            // be read before the map because it comes first in the bytes.
            Unpack unpack = new Unpack(in.getBytes());
            anchorid = unpack.popUint32();
            incCount = unpack.popUint32();
            totalCount = unpack.popUint32();
            UnmarshalContainer.unmarshalColUint32(unpack, userlist);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "VirtualUserEnterBroadNew{" +
                    "anchorid=" + anchorid +
                    ", incCount=" + incCount +
                    ", totalCount=" + totalCount +
                    ", userlist=" + (FP.size(userlist) > 10 ? userlist.size() : userlist) +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * Incoming-only message under MSG_MAX_MOBILE_LIVE_ROBOT: outUid, cid and anchorUid, then the
     * map.
     */
    public static class VirtualUserOutBC implements  IEntProtocol{

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_LIVE_ROBOT;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.CH_VIRTUAL_USER_OUT_BC;
        }

        public Uint32 outUid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            outUid = unpack.popUint32();
            cid = unpack.popUint32();
            anchorUid = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "VirtualUserOutBC{" +
                    "outUid=" + outUid +
                    ", cid=" + cid +
                    ", anchorUid=" + anchorUid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 请求回放历史粉丝
     */
    public static class GetTapeFansReq implements IEntProtocol {

        /**
         * Outgoing tape-fans request. Its packet holds only tapekey and the map, and tapekey
         * starts as null until the caller sets it.
         */
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Declared after the getters that return them. Static fields are set when the class is
         * initialised, so the getters see them regardless of where they appear in the class.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_TAPE_FANS_REQ;

        public String tapekey;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(tapekey);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "GetTapeFansReq{" +
                    "tapekey=" + tapekey +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 响应回放历史粉丝
     */
    public static class GetTapeFansRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Decoded reply: a string key, a list of Uint32 fan ids, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_TAPE_FANS_RSP;

        /**
         * 分页的键,使用此参数获取后续的回放
         */
        public String tapekey;
        public List<Uint32> fansUidList = new ArrayList<Uint32>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            // tapekey is popped first, because the string precedes the list in the packet; the fan
            // ids follow and the map comes last.
            Unpack unpack = new Unpack(in.getBytes());
            tapekey = unpack.popString();
            UnmarshalContainer.unmarshalColUint32(unpack, fansUidList);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "GetTapeFansRsp{" +
                    "tapekey=" + tapekey +
                    ", fansUidList=" + fansUidList +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 请求回放数据
     */
    public static class GetTapeReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Outgoing tape request whose packet holds tapeKey, beginTime and then the map. beginTime
         * defaults to 0 when the caller does not set it.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_TAPE_REQ;

        /**
         * 回放的键
         */
        public String tapeKey;
        /**
         * 回放的开始时间
         */
        public Uint32 beginTime = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(tapeKey);
            pack.push(beginTime);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "GetTapeReq{" +
                    "tapeKey=" + tapeKey +
                    "beginTime=" + beginTime +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Marshallable value that GetTapeRsp.discussMap stores for each Uint32 key, both when decoding
     * the outer packet and when decoding the inflated data.
     */
    public static class MobileLiveTanmuList implements Marshallable, Serializable{
        public List<MobileLiveTanmuInfoMarshall> content = new ArrayList<MobileLiveTanmuInfoMarshall>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void marshall(Pack outs) {
            MarshalContainer.marshalColMarshallable(outs, content);
        }

        @Override
        public void unmarshall(Unpack ins) {
            // Reads a list of MobileLiveTanmuInfoMarshall entries, then a string map, in that
            // order. The class argument lets the helper create each list element.
            UnmarshalContainer.unmarshalColMarshallable(ins, content, MobileLiveTanmuInfoMarshall.class);
            UnmarshalContainer.unmarshalMapStringString(ins, extendInfo);
        }
    }

    /**
     * A single list entry: a uid followed by its text, read in that order by unmarshall.
     */
    public static class MobileLiveTanmuInfoMarshall implements Marshallable, Serializable {
        public Uint32 uid = new Uint32(0);
        public String content;

        @Override
        public void marshall(Pack outs) {
        }

        @Override
        public void unmarshall(Unpack ins) {
            uid = ins.popUint32();
            content = ins.popString();
        }
    }

    /**
     * 回放数据响应
     */
    public static class GetTapeRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Decoded tape reply. Six Uint32 values and a compression flag lead up to a byte block,
         * which is followed by a Uint32-keyed map and the string map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_TAPE_RSP;

        /**
         * 回放的键
         */
        public String tapeKey;
        /**
         * 回放的开始时间
         */
        public Uint32 beginTime = new Uint32(0);
        /**
         * 回放时长
         */
        public Uint32 durationTime = new Uint32(0);
        /**
         * 0：干净 1：污染
         */
        public Uint32 isDirty = new Uint32(0);
        /**
         * 回放币数
         */
        public Uint32 ballotCount = new Uint32(0);
        /**
         * 回放粉丝数
         */
        public Uint32 fansCount = new Uint32(0);
        /**
         * 压缩标志
         */
        public Uint32 isZip = new Uint32(0);
        /**
         * Used as the inflated length. It sizes the output buffer and caps each read, so zSize
         * 4096 gives a 4096-byte buffer and reads of at most 4096 bytes.
         */
        public Uint32 zSize = new Uint32(0);
        /**
         * 压缩后的回放数据
         */
        public byte[] discussStr = new byte[]{};
        /**
         * 回放数据
         */
        public Map<Uint32, MobileLiveTanmuList> discussMap = new HashMap<Uint32, MobileLiveTanmuList>();
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        /**
         * Decodes the outer packet first. Only for compressed data does it then inflate discussStr
         * and decode one more map from it into discussMap, so discussMap can hold entries from
         * both sources.
         */
        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            tapeKey = unpack.popString();
            beginTime = unpack.popUint32();
            durationTime = unpack.popUint32();
            isDirty = unpack.popUint32();
            ballotCount = unpack.popUint32();
            fansCount = unpack.popUint32();
            isZip = unpack.popUint32();
            zSize = unpack.popUint32();
            // popBytes yields the raw block, still compressed when isZip is 1. It is kept in
            // discussStr whether or not inflation runs afterwards.
            discussStr = unpack.popBytes();

            // Entries from the outer packet go into discussMap here, before any entries decoded
            // from the inflated data are added below.
            UnmarshalContainer.unmarshalMapUint32Marshallable(unpack, discussMap, MobileLiveTanmuList.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
            // Inflation runs only when both hold: isZip is exactly 1 and zSize is positive.
            // Otherwise discussStr stays in its received form and discussMap holds only the
            // entries decoded from the outer packet above.
            if (isZip.intValue() == 1 && zSize.intValue() > 0) {
                // The buffer is sized by zSize and reused by every pass of the loop. It is
                // allocated outside the try block, so a failure at this step is not caught there.
                byte[] out = new byte[zSize.intValue()];
                // A no-argument Inflater expects zlib-wrapped data, the java.util.zip default, so
                // discussStr must carry the zlib header rather than raw deflate output.
                Inflater inflater = new Inflater();
                // With zSize 4096, compressed input is read in chunks of up to 8192 bytes. This
                // argument only sets buffering and does not limit how much is inflated.
                InflaterInputStream iis = new InflaterInputStream(new ByteArrayInputStream(discussStr), inflater, zSize.intValue() * 2);// 缓存大小为原来的两倍
                try {
                    int read;
                    // Each pass asks for up to zSize bytes into the start of out, and the loop
                    // stops when read returns -1 at end of stream. Inflation can return fewer
                    // bytes than asked for, so one packet may take more than one pass.
                    while (-1 != (read = iis.read(out, 0, zSize.intValue()))) {
                        // A count other than zSize, such as 1000 of 4096, is only logged. The pass
                        // still goes on to decode.
                        if (zSize.intValue() != read) {
                            MLog.warn(TAG, "GetTapeRsp diff size = " + zSize.intValue() + ", read = " + read);
                        } else {
                            // The debug message is built only when MLog.isLogLevelAboveDebug()
                            // returns true, so the string concatenation is skipped otherwise.
                            if (MLog.isLogLevelAboveDebug()){
                                MLog.debug(TAG, "GetTapeRsp size = " + zSize.intValue());
                            }
                        }
                        // Decodes from the whole out array, not just the bytes this pass read, and
                        // adds the result into discussMap. With several passes, each pass adds its
                        // entries to the same map.
                        Unpack upzip = new Unpack(out);
                        UnmarshalContainer.unmarshalMapUint32Marshallable(upzip, discussMap, MobileLiveTanmuList.class);
                    }
                } catch (Throwable e) {
                    MLog.error(TAG, e);
                } finally {
                    try {
                        // Close runs after both success and failure. A failure to close is logged
                        // too and is not rethrown, so unString never fails from this step. Close
                        // does not end an Inflater that was passed in, so it is ended here.
                        iis.close();
                    } catch (Throwable e) {
                        MLog.error(TAG, e);
                    }
                    inflater.end();
                }
            }
        }

        @Override
        public String toString() {
            // discussStr is left out of the log text, while discussMap is printed in full,
            // including any inflated entries.
            return "GetTapeRsp{" +
                    "tapeKey=" + tapeKey +
                    ", beginTime=" + beginTime +
                    ", durationTime=" + durationTime +
                    ", ballotCount=" + ballotCount +
                    ", isDirty=" + isDirty +
                    ", fansCount=" + fansCount +
                    ", isZip=" + isZip +
                    ", zSize=" + zSize +
                    ", discussMap=" + discussMap +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    /**
     * Outgoing request carrying programID and the map. programID starts as null until the caller
     * sets it.
     */
    public static class QueryVideoUrlReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_VIDEO_URL_REQ;

        public String programID;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(programID);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryVideoUrlReq{" +
                    "programID=" + programID +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply: result, then imageUrl and videoUrl as strings, then the map.
     */
    public static class QueryVideoUrlRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_VIDEO_URL_RSP;

        /**
         * Five result codes for this reply. As elsewhere here, compare result with them by value,
         * because decoding replaces result with a new object.
         */
        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);
        public static final Uint32 RECORDING = new Uint32(2);
        public static final Uint32 ILLEGAL = new Uint32(3);
        public static final Uint32 RECORD_ERR = new Uint32(4);


        public Uint32 result = new Uint32(0);
        public String imageUrl;
        public String videoUrl;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // imageUrl is popped before videoUrl. Both are strings, so swapping the two pops would
            // silently exchange the URLs.
            result = unpack.popUint32();
            imageUrl=unpack.popString();
            videoUrl=unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryVideoUrlRsp{" +
                    "result=" + result +
                    ", imageUrl=" + imageUrl +
                    ", videoUrl=" + videoUrl +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     查询用户主播录像历史
     */
    public static class QueryRecordHistoryReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Outgoing history query carrying anchorId, offset and size, then the map. With the
         * defaults, anchorId 0, offset 0 and size 0 are sent.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_HISTORY_REQ;

        public Uint32 anchorId = new Uint32(0);
        public Uint32 offset = new Uint32(0);
        public Uint32  size = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorId);
            pack.push(offset);
            pack.push(size);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryReq{" +
                    "anchorId=" + anchorId +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded history reply: result, anchorId, a list of string maps with one map per record, then
     * the extension map.
     */
    public static class QueryRecordHistoryRes implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_HISTORY_RSP;

        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);

        public Uint32 result =  new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            anchorId = unpack.popUint32();

            // Each record arrives as its own String-to-String map, filled into recordlist in the
            // order received. The trailing extension map follows the whole list.
            UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryRes{" +
                    "result=" + result +
                    ", anchorId=" + anchorId +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class QueryLeaveReplayInfoReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }
        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Uses MSG_MAX_MOBILE_RECORD_WHITE even though its reply shape resembles the history
         * messages under MSG_MAX_MOBILE_USERINFO.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_LEAVE_REPLAY_REQ;

        public Uint32 anchorId = new Uint32(0);
        public String pid;
        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            // Wire order is pid, anchorId, uid, which differs from the order in which the fields
            // are declared. The pushes, not the declarations, fix the order.
            Pack pack = new Pack();
            pack.push(pid);
            pack.push(anchorId);
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryLeaveReplayInfoReq{" +
                    "pid=" + pid +
                    ", anchorId=" + anchorId +
                    ", uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


    public static class QueryLeaveReplayInfoRsp  implements  IEntProtocol{
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }


        /**
         * Decoded reply under MSG_MAX_MOBILE_RECORD_WHITE: result, type, a list of record maps,
         * then the extension map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.QUERY_RECORD_LEAVE_REPLAY_RSP;

        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);

        public Uint32 result = new Uint32(0);
        public Uint32 type=new Uint32(0);

        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            // type is read between result and the record list, so it must stay in this position
            // for the list to decode correctly.
            type=unpack.popUint32();

            UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryLeaveReplayInfoRsp{" +
                    "result=" + result +
                    ", type=" + type +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class QueryAnchorCoverCheckResultRsp  implements  IEntProtocol{
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Decoded cover-check message with no matching request class in this file. It carries
         * result, pid and url, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_ANCHOR_COVER_CHECK_RSP;

        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);

        public Uint32 result=new Uint32(0);
        public String pid;
        public String url;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Declared ahead of toString(ByteString). Declaration order does not affect behaviour;
         * what matters is that the pops run result, pid, url, then the map.
         */
        @Override
        public void unString(ByteString in){
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            pid=unpack.popString();
            url=unpack.popString();

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public String toString() {
            return "QueryAnchorCoverCheckResultRsp{" +
                    "result=" + result +
                    ", pid=" + pid +
                    ", url=" + url +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class AnchorAlterTitleReq implements IEntProtocol{

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Outgoing title change whose packet holds only title and the map. title starts as null.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_ALTER_TITLE_REQ;

        public String title;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(title);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorAlterTitleReq{" +
                    "title=" + title +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
    public static class AnchorAlterTitleRsp implements IEntProtocol{

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Decoded reply that returns a title after result, so the caller can read the value the
         * reply reports.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_ALTER_TITLE_RSP;

        /**
         * Three result codes, with TIME_OUT at 2. Compare them with result by value after
         * decoding.
         */
        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);
        public static final Uint32 TIME_OUT=new Uint32(2);

        public Uint32 result=new Uint32(0);
        public String title;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            title=unpack.popString();

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorAlterTitleRsp{" +
                    "result=" + result +
                    "title=" + title +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Incoming-only message. Its min type LIVE_ATTENTION_BROAD has the same number as
     * MSG_MAX_MOBILE_USERINFO, which is harmless because the two sit in different halves of the
     * pair.
     */
    public static class  LivingAnchorAttentionBroad implements IEntProtocol{
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.LIVE_ATTENTION_BROAD;
        }

        public Uint32 anchorUid = new Uint32(0);
        public Uint32 attentionCount = new Uint32(0);


        public Map<String, String> extend = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // anchorUid precedes attentionCount. Both are plain Uint32, so only their position
            // tells them apart.
            anchorUid = unpack.popUint32();
            attentionCount = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extend);
        }

        @Override
        public String toString() {
            return "LivingAnchorAttentionBroad{" +
                    ", anchorUid=" + anchorUid +
                    ", attentionCount=" + attentionCount +
                    ", extend=" + extend +
                    '}';
        }
    }

    public static class DeleteRecordHistoryReq implements IEntProtocol {

        /**
         * Outgoing delete request that sends a whole collection of program ids in one packet.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.DELETE_RECORD_HISTORY_REQ;

        /**
         * A Vector rather than the ArrayList used elsewhere. Its contents are packed as one string
         * collection ahead of the map.
         */
        public Vector<String> pidList = new Vector<String>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalColString(pack, pidList);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "DeleteRecordHistoryReq { programId = " + pidList +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class DeleteRecordHistoryRsp implements IEntProtocol {

        /**
         * Decoded delete reply holding only a result code and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.DELETE_RECORD_HISTORY_RSP;

        public Uint32 result = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "DeleteRecordHistoryRsp { result = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    /**
     * 查询频道回放数
     */
    public static class QueryReplayNumReq implements IEntProtocol {

        /**
         * Outgoing replay-count query carrying cid and the map. An unset cid goes out as 0.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_REPLAY_NUM_REQ;

        public Uint32 cid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(cid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryReplayNumReq { cid = " + cid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class QueryReplayNumRsp implements IEntProtocol {

        /**
         * Decoded reply: result, cid, then replayNum, all Uint32, followed by the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_REPLAY_NUM_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 replayNum = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            cid = unpack.popUint32();
            replayNum = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryReplayNumRsp { result = " + result +
                    ", cid = " + cid +
                    ", replayNum = " + replayNum +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorQueryPredictReq implements IEntProtocol {

        /**
         * Outgoing predict query whose packet holds only the string map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_QUERY_PREDICT_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "AnchorQueryPredictReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorQueryPredictRsp implements IEntProtocol {

        /**
         * Decoded reply that gives a Uint32 previewId followed by a title string.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_QUERY_PREDICT_RES;

        public Uint32 result = new Uint32(0);
        public Uint32 previewId = new Uint32(0);
        public String title;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            // previewId is popped before title, because the Uint32 precedes the string in the
            // packet.
            previewId = unpack.popUint32();
            title = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "AnchorQueryPredictRsp { result = " + result +
                    "previewId = " + previewId +
                    "title = " + title +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorStartPredictReq implements IEntProtocol {

        /**
         * Outgoing start request carrying previewId and then programId. previewId defaults to 0
         * and programId to null.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_START_PREDICT_REQ;

        public Uint32 previewId = new Uint32(0);
        public String programId;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(previewId);
            pack.push(programId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "AnchorStartPredictReq { previewId = " + previewId
            + "programId = " + programId
                    + ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorStartPredictRsp implements IEntProtocol {

        /**
         * Decoded start reply holding only a result code and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_START_PREDICT_RES;

        public Uint32 result = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "AnchorStartPredictRsp { result = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorAbandonPredictReq implements IEntProtocol {

        /**
         * Outgoing abandon request carrying only previewId and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_ABANDON_PREDICT_REQ;

        public Uint32 previewId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(previewId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "AnchorAbandonPredictReq { previewId = " + previewId
                    + ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class AnchorAbandonPredictRsp implements IEntProtocol {

        /**
         * Decoded abandon reply holding only a result code and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_ABANDON_PREDICT_RES;

        public Uint32 result = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "AnchorAbandonPredictRsp { result = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class GetBs2TokenReq implements IEntProtocol {

        /**
         * Outgoing token request carrying a filename string and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_BS2TOKEN_REQ;

        public String filename;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(filename);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "GetBs2TokenReq { filename = " + filename +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class GetBs2TokenRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Decoded token reply: ret and len as Uint32, then token as a string, then the map.
         */
        public static final Uint32 sMinType = MsgMinType.GET_BS2TOKEN_RSP;

        public Uint32 ret = new Uint32(0);
        public Uint32 len = new Uint32(0);
        public String token;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            ret = unpack.popUint32();
            // len arrives as its own Uint32 before token and is stored as sent. It is not compared
            // with token here.
            len = unpack.popUint32();
            token = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "GetBs2TokenRsp { " +
                    ", ret = " + ret +
                    ", len = " + len +
                    ", token = " + token +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class QueryRecentLiveReq implements IEntProtocol {

        /**
         * Outgoing query whose packet holds only the string map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.QUERY_RECENT_LIVE_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "QueryRecentLiveReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class QueryRecentLiveRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Decoded reply: result, then recentLiveId and title as strings, then the map.
         */
        public static final Uint32 sMinType = MsgMinType.QUERY_RECENT_LIVE_RSP;

        public Uint32 result = new Uint32(0);
        public String recentLiveId;
        public String title;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            recentLiveId = unpack.popString();
            title = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "QueryRecentLiveRsp { " +
                    ", ret = " + result +
                    ", recentLiveId = " + recentLiveId +
                    ", title = " + title +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class QueryLiveSetRecordReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Outgoing query carrying programId and the map.
         */
        public static final Uint32 sMinType = MsgMinType.QUERY_LIVE_SET_RECORD_REQ;

        public String programId;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(programId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "QueryLiveSetRecordReq { " +
                    ", programId = " + programId +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class QueryLiveSetRecordRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Decoded reply: result, a list of record maps, then the extension map.
         */
        public static final Uint32 sMinType = MsgMinType.QUERY_LIVE_SET_RECORD_RSP;

        public Uint32 result = new Uint32(0);
        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            // The record list is decoded before the extension map, as in the other record replies
            // here.
            UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);

            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "QueryLiveSetRecordRsp { " +
                    ", ret = " + result +
                    ", recordlist = " + recordlist +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class PGetChannelIdByUidReq implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Outgoing lookup carrying a single uid and the map. An unset uid goes out as 0.
         */
        public static final Uint32 sMinType = MsgMinType.GET_CHANNEL_ID_BY_UID_REQ;

        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "PGetChannelIdByUidReq { " +
                    ", uid = " + uid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class PGetChannelIdByUidRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        /**
         * Decoded lookup reply: result, then the channel id cid, then the map.
         */
        public static final Uint32 sMinType = MsgMinType.GET_CHANNEL_ID_BY_UID_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 cid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            cid = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "PGetChannelIdByUidRsp { " +
                    ", ret = " + result +
                    ", cid = " + cid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class PQuerySingerIsGoldSingerReq implements IEntProtocol {

        /**
         * Outgoing query under MSG_MAX_MOBILE_GOLD_CHANNEL carrying uid and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_GOLD_CHANNEL;
        public static final Uint32 sMinType = MsgMinType.GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_REQ;

        public Uint32 uid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerReq { " +
                    ", uid = " + uid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class PQuerySingerIsGoldSingerRsp  implements IEntProtocol {

        /**
         * Decoded reply under the same max type: result, uid, state, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_GOLD_CHANNEL;
        public static final Uint32 sMinType = MsgMinType.GOLD_CHANNEL_QUERY_IS_GOLD_SINGER_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 uid = new Uint32(0);
        public Uint32 state = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            state = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerRsp { " +
                    ", ret = " + result +
                    ", uid = " + uid +
                    ", state = " + state +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class FindLiveRecordWhiteReq4MobileReq implements IEntProtocol {

        /**
         * Outgoing query carrying uid, cid and showid in that order, then the map. All three
         * default to 0.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.RECORD_IS_WHITE_REQ;

        public Uint32 uid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Uint32 showid = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(uid);
            pack.push(cid);
            pack.push(showid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "FindLiveRecordWhiteReq4Mobile { " +
                    ", uid = " + uid +
                    ", cid = " + cid +
                    ", showid = " + showid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class FindLiveRecordWhiteResp4MobileRsp implements IEntProtocol {

        /**
         * Decoded reply: result, then flag, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.RECORD_IS_WHITE_RSP;

        public Uint32 result = new Uint32(0);
        public Uint32 flag = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            flag = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "PQuerySingerIsGoldSingerRsp { " +
                    ", ret = " + result +
                    ", flag = " + flag +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }
    public static class PVideoWarnMessageInfo implements IEntProtocol{

        /**
         * Incoming-only message whose whole payload is a single Uint32-to-String map. It has no
         * result field.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        public static final Uint32 sMinType = MsgMinType.VIDEO_WARN_MESSAGE_INFO;


        /**
         * Uint32 values of the same type as the keys of extendInfo, which is keyed by Uint32.
         */
        public static final Uint32 PUBLISH_MSG_KEY = new Uint32(200);

        public static final Uint32 PUBLISH_MSG_KEY_IS_WARNING = new Uint32(199);

        public Map<Uint32, String> extendInfo = new HashMap<Uint32, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // Decodes only the Uint32-keyed map. Nothing else is read from the packet.
            UnmarshalContainer.unmarshalMapUint32String(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PVideoWarnMessageInfo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class PVideoMaskMessageInfo implements IEntProtocol{

        /**
         * Incoming-only message with the same shape as PVideoWarnMessageInfo, a single
         * Uint32-to-String map, but with min type 64.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        public static final Uint32 sMinType = MsgMinType.VIDEO_MASK_MESSAGE_INFO;


        /**
         * Shares the key value 200 with PVideoWarnMessageInfo.PUBLISH_MSG_KEY.
         * PUBLISH_DURATION_KEY, 382, is declared only here.
         */
        public static final Uint32 PUBLISH_MSG_KEY = new Uint32(200);

        public static final Uint32 PUBLISH_DURATION_KEY = new Uint32(382);

        public Map<Uint32, String> extendInfo = new HashMap<Uint32, String>();


        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            UnmarshalContainer.unmarshalMapUint32String(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "PVideoWarnMessageInfo{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class ShareRecordReq implements IEntProtocol {

        /**
         * Outgoing share request under MSG_MAX_TYPE_REPLAY with six fields ahead of the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
        public static final Uint32 sMinType = MsgMinType.REPLAY_SHARED_REQ;

        public String pid;
        public Uint32 topCid = new Uint32(0);
        public Uint32 subCid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 userUid = new Uint32(0);

        public String channel;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            // Wire order is pid, topCid, subCid, anchorUid, userUid, channel. Strings and Uint32
            // values alternate, so a misplaced push changes the types the receiver reads at each
            // position, not just the values.
            Pack pack = new Pack();
            pack.push(pid);
            pack.push(topCid);
            pack.push(subCid);
            pack.push(anchorUid);
            pack.push(userUid);
            pack.push(channel);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "ShareRecordReq { " +
                    ", pid = " + pid +
                    ", topCid = " + topCid +
                    ", subCid = " + subCid +
                    ", anchorUid = " + anchorUid +
                    ", userUid = " + userUid +
                    ", channel = " + channel +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class ShareRecordRsp implements IEntProtocol {

        /**
         * Decoded share reply holding only a result code and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
        public static final Uint32 sMinType = MsgMinType.REPLAY_SHARED_RSP;

        public Uint32 result = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "ShareRecordRsp { " +
                    ", ret = " + result +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class IsNeedRecordReq implements IEntProtocol {

        /**
         * Outgoing request carrying pid and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
        public static final Uint32 sMinType = MsgMinType.IS_NEED_RECORD_REQ;

        public String pid;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(pid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "IsNeedRecordReq { " +
                    "pid = " + pid +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class IsNeedRecordRsp implements IEntProtocol {


        /**
         * Decoded reply: result, flag, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_REPLAY;
        public static final Uint32 sMinType = MsgMinType.IS_NEED_RECORD_RSP;

        /**
         * result starts from -1 rather than 0, so an instance that was never decoded does not hold
         * the same value as a decoded 0.
         */
        public Uint32 result = new Uint32(-1);
        public Uint32 flag = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            flag = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "IsNeedRecordRsp { " +
                    "ret = " + result +
                    ",flag = " + flag +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class GetUserLiveContextReq implements IEntProtocol {

        /**
         * Outgoing context query whose packet holds only the string map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_USER_LIVE_CONTEXT_REQ;

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
        @Override
        public String toString() {
            return "GetUserLiveContextReq { " +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    public static class GetUserLiveContextRsp implements IEntProtocol {

        /**
         * Decoded context reply: result, cid, sid and ts as Uint32, then the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        public static final Uint32 sMinType = MsgMinType.GET_USER_LIVE_CONTEXT_RSP;

        /**
         * Like IsNeedRecordRsp, result starts from -1, so an undecoded instance does not share the
         * value 0.
         */
        public Uint32 result = new Uint32(-1);
        public Uint32 cid = new Uint32(0);
        public Uint32 sid = new Uint32(0);
        public Uint32 ts = new Uint32(0);


        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            cid = unpack.popUint32();
            sid = unpack.popUint32();
            ts = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }
        @Override
        public String toString() {
            return "GetUserLiveContextRsp { " +
                    "result = " + result +
                    ",cid = " + cid +
                    ",sid = " + sid +
                    ",ts = " + ts +
                    ", extendInfo = " + extendInfo +
                    " }";
        }
    }

    /**
     * Outgoing request whose packet holds only the string map, under min type 70.
     */
    public static class AnchorSimpleAuthReq implements IEntProtocol {

        /**
         * Reaches the constants through the enclosing class name, which gives the same values as
         * the unqualified form used by the other classes.
         */
        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_SIMPLE_AUTH_REQ;
        }

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorSimpleAuthReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply under min type 71: a result code and the map.
     */
    public static class AnchorSimpleAuthRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_SIMPLE_AUTH_RSP;
        }

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorSimpleAuthRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Outgoing request whose packet holds only the string map, under min type 0x48, which is 72.
     */
    public static class AnchorChangeInfoReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_CHANGE_INFO_REQ;
        }

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorChangeInfoReq{" +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Decoded reply under min type 0x49, which is 73: a result code and the map.
     */
    public static class AnchorChangeInfoRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_CHANGE_INFO_RSP;
        }

        public Uint32 result = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "AnchorChangeInfoRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Outgoing screenshot query carrying pid and the map, under min type 0x4A, which is 74.
     */
    public static class AnchorQueryScreenShotReq implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_QRY_SCREEN_INFO_REQ;
        }

        public String pid;
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(pid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "AnchorQueryScreenShotReq{" +
                    "pid="+pid +
                    "extendInfo=" + extendInfo +
                    '}';
        }
    }
    /**
     * Decoded reply under min type 0x4B, which is 75. It reads pid, title and screenshot between
     * result and the map.
     */
    public static class AnchorQueryScreenShotRsp implements IEntProtocol {

        @Override
        public Uint32 getMaxType() {
            return MobileLiveProtocol.MsgMaxType.MSG_MAX_MOBILE_USERINFO;
        }

        @Override
        public Uint32 getMinType() {
            return MobileLiveProtocol.MsgMinType.ANCHOR_QRY_SCREEN_INFO_RSP;
        }

        public Uint32 result = new Uint32(0);
        public String pid;
        public String title;
        public Uint32 screenshot = new Uint32(0);
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // The pops run result, pid, title, screenshot, then the map. The Uint32 screenshot
            // follows the two strings, so all of them must be read in this order.
            result = unpack.popUint32();
            pid = unpack.popString();
            title = unpack.popString();
            screenshot = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            // Prints only result and extendInfo. pid, title and screenshot are not included in the
            // log text.
            return "AnchorQueryScreenShotRsp{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class QueryUserReplayReq implements IEntProtocol {

        /**
         * Same layout as QueryRecordHistoryReq (anchorId, offset, size, then the map), but it is
         * identified under MSG_MAX_MOBILE_RECORD_WHITE with min type 23.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_REQ;

        public Uint32 anchorId = new Uint32(0);
        public Uint32 offset = new Uint32(0);
        public Uint32  size = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorId);
            pack.push(offset);
            pack.push(size);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "QueryRecordHistoryReq{" +
                    "anchorId=" + anchorId +
                    ", offset=" + offset +
                    ", size=" + size +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

    public static class QueryUserReplayRes implements IEntProtocol {

        /**
         * Decoded reply: result, then the record list, then the extension map. Unlike
         * QueryRecordHistoryRes, no anchorId sits between result and the list.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_RSP;

        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);

        public Uint32 result =  new Uint32(0);

        public List<Map<String, String>> recordlist = new ArrayList<Map<String, String>>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            // Each record is its own string map, appended to recordlist in the order received.
            UnmarshalContainer.unmarshalColMapStringString(unpack, recordlist);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryUserRecordRes{" +
                    "result=" + result +
                    ", recordlist=" + recordlist.toString() +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

    public static class QueryUserReplayCountReq implements IEntProtocol{

        /**
         * Outgoing count query carrying anchorId and the map under min type 27.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_COUNT_REQ;

        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(anchorId);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }
    }
    public static class QueryUserReplayCountResp implements IEntProtocol {

        /**
         * Decoded count reply under min type 28: a result code and the map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_MOBILE_RECORD_WHITE;
        public static final Uint32 sMinType = MsgMinType.ANCHOR_REPLAY_COUNT_RSP;

        public static final Uint32 OK = new Uint32(0);
        public static final Uint32 FAILED = new Uint32(1);

        public Uint32 result =  new Uint32(0);

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "QueryUserRecordRes{" +
                    "result=" + result +
                    ", extendInfo=" + extendInfo +
                    '}';
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }


    /**
     * 视频回放公用数据请求，用于请求语音总结权限等
     */
    public static class PCliQueryCommonDataReq implements IEntProtocol {

        /**
         * The key constants are plain int, and key below wraps one of them in a Uint32. A new
         * request therefore sends key 1 unless the caller changes it.
         */
        public static final int KEY_CBA_GIREF_AVAILABLE = 1;
        /** 判断是否季后赛 */
        public static final int KEY_CBA_LIVE_ROUND = 2;

        /** 某种信息的key，比如key=1 语音总结权限 ,key=2 表示判断CBA比赛是否季后赛*/
        public Uint32 key = new Uint32(KEY_CBA_GIREF_AVAILABLE);
        /** 用户id */
        public Uint32 uid;
        /** 频道，yy主频道 */
        public Uint32 tid;
        /** 频道，yy子频道 */
        public Uint32 sid;
        /** 头部字段，用于扩展 */
        public Map<String, String> extra = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.VIDEO_COMMON_DATA_REQ;
        }

        @Override
        public void toString(ByteString out) {
            // The pack runs key, uid, tid, sid, then the extra map. uid, tid and sid start as null
            // and nothing in this class assigns them, so the caller's values are what get packed.
            Pack pack = new Pack();
            pack.push(key);
            pack.push(uid);
            pack.push(tid);
            pack.push(sid);
            MarshalContainer.marshalMapStringString(pack, extra);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public String toString() {
            return "PCliQueryCommonDataReq{" +
                    "key=" + key +
                    ", uid=" + uid +
                    ", tid=" + tid +
                    ", sid=" + sid +
                    ", extra=" + extra +
                    '}';
        }
    }

    /**
     * 视频回放公用数据回包
     */
    public static class PCliQueryCommonDataRes implements IEntProtocol {

        /** 错误码 */
        public Uint32 result;
        /** 信息key */
        public Uint32 key;
        /** 用户id */
        public Uint32 uid;
        /** 主频道 */
        public Uint32 tid;
        /** 子频道 */
        public Uint32 sid;
        /** 当前信息值，例如权限key具备查询权限则为1，否则为0 */
        public String value;
        /** 信息数据 */
        public List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        /** 扩展字段 */
        public Map<String, String> extra = new HashMap<String, String>();

        /**
         * Decoded reply under MSG_MAX_TYPE_VIDEOAPP. Every Uint32 field and value start as null
         * and are only set by unString.
         */
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.VIDEO_COMMON_DATA_RES;
        }

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            Unpack unpack = new Unpack(in.getBytes());
            // Pops five Uint32 values, the value string, a list of data maps, and then the extra
            // map. Each pop depends on the ones before it having consumed their bytes.
            result = unpack.popUint32();
            key = unpack.popUint32();
            uid = unpack.popUint32();
            tid = unpack.popUint32();
            sid = unpack.popUint32();
            value = unpack.popString();
            UnmarshalContainer.unmarshalColMapStringString(unpack, data);
            UnmarshalContainer.unmarshalMapStringString(unpack, extra);
        }

        @Override
        public String toString() {
            // Before unString runs, this prints "null" for the five Uint32 fields and for value,
            // since none of them has a default.
            return "PCliQueryCommonDataRes{" +
                    "result=" + result +
                    ", key=" + key +
                    ", uid=" + uid +
                    ", tid=" + tid +
                    ", sid=" + sid +
                    ", value='" + value + '\'' +
                    ", data=" + data +
                    ", extra=" + extra +
                    '}';
        }
    }

    /**
     * 根据用户id查询主播标题
     */
    public static class PQueryTitleByUidReq implements IEntProtocol {

        /** 用户id */
        public Uint32 uid;
        /** 扩展字段 */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        /**
         * Outgoing title query under min type 137. uid starts as null, so the caller sets it
         * before packing.
         */
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.VIDEO_QUERY_TITLE_REQ;
        }

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(uid);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {
        }

        @Override
        public String toString() {
            return "PQueryTitleByUidReq{"+
                    "uid=" + uid +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    public static class PQueryTitleByUidRsp implements IEntProtocol{

        /** 用户id */
        public Uint32 uid;
        /** 状态码 */
        public Uint32 result;
        /** 主播标题 */
        public String szTitle;
        /** 扩展字段 */
        public Map<String, String> extraInfo = new HashMap<String, String>();

        /**
         * Decoded reply under min type 138. All its fields except extraInfo start as null.
         */
        @Override
        public Uint32 getMaxType() {
            return MsgMaxType.MSG_MAX_TYPE_VIDEOAPP;
        }

        @Override
        public Uint32 getMinType() {
            return MsgMinType.VIDEO_QUERY_TITLE_RSP;
        }

        @Override
        public void toString(ByteString out) {
        }

        @Override
        public void unString(ByteString in) {
            // uid is popped before result, the reverse of most replies here, where result comes
            // first. Swapping these pops would exchange the two Uint32 values without any error.
            Unpack unpack = new Unpack(in.getBytes());
            uid = unpack.popUint32();
            result = unpack.popUint32();
            szTitle = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extraInfo);
        }
    }

    /**
     * 主播惩罚请求
     */
    public static class AnchorPunishReq implements IEntProtocol {

        /**
         * Outgoing request under MSG_MAX_TYPE_PUNISH_CENTER whose packet holds only the string
         * map.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_PUNISH_CENTER;
        public static final Uint32 sMinType = MsgMinType.PUNISH_SHADOW_REQ;

        /**
         * 扩展信息
         */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {
            Pack pack = new Pack();
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        @Override
        public void unString(ByteString in) {

        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public String toString() {
            return "AnchorPunishReq{" +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 主播惩罚回应
     */
    public static class AnchorPunishRsp implements IEntProtocol {

        /**
         * Decoded reply under MSG_MAX_TYPE_PUNISH_CENTER. Its Uint32 fields and content start as
         * null and are set only by unString.
         */
        public static final Uint32 sMaxType = MsgMaxType.MSG_MAX_TYPE_PUNISH_CENTER;
        public static final Uint32 sMinType = MsgMinType.PUNISH_SHADOW_RSP;

        /**
         * 状态码
         */
        public Uint32 result;
        /**
         * 主播 Uid
         */
        public Uint32 uid;
        /**
         * 惩罚剩余时间
         */
        public Uint32 remainTime;
        /**
         * 惩罚内容
         */
        public String content;

        /**
         * 扩展信息
         */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public void toString(ByteString out) {

        }

        @Override
        public void unString(ByteString in) {
            // Pops result, uid and remainTime, then content, then the map. The string content has
            // to come after the three Uint32 values to match the packet.
            Unpack unpack = new Unpack(in.getBytes());
            result = unpack.popUint32();
            uid = unpack.popUint32();
            remainTime = unpack.popUint32();
            content = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        @Override
        public String toString() {
            // Before decoding, this prints "null" for result, uid, remainTime and content, because
            // none of them has a default value.
            return "AnchorPunishRsp{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", remainTime=" + remainTime +
                    ", content=" + content +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
}
