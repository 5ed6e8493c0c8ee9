/*
 * Defines the binary messages the live module exchanges, each identified by a max-type/min-type
 * pair. A request class builds its payload in toString(ByteString) by pushing fields onto a Pack
 * and storing the bytes in the ByteString. A response class rebuilds its fields in
 * unString(ByteString) by popping them from an Unpack in a fixed order. That push or pop order is
 * the wire layout, so reordering, adding or removing one step shifts every later field.
 * registerProtocols passes all nine message classes to ProtosMapper.add.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ILiveCoreProtocol {

    /*request order number*/
    public static final class MsgMaxType {
        /**
         * LIVE_MAX groups the instant-message pop and the viewed-uid query pair. LIVING_MAX groups
         * the play-record pair. RESERVATION_MAX groups the four reservation messages.
         */
        public static final Uint32 LIVE_MAX = new Uint32(7110);

        /**
         * 直播结束响应session Uid
         */
        public static final Uint32 LIVING_MAX = new Uint32(9000);
        /**
         * 预约
         */
        public static final Uint32 RESERVATION_MAX = new Uint32(9005);
    }

    /**
     * Each min type is used together with one max type in the message classes below. For paired
     * messages, the request and its reply take consecutive values: 30/31, 1000/1001, 502/503 and
     * 504/505.
     */
    public static class MsgMinType {
        /**
         * 主播回放触发最低值请求
         */
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_REQ = new Uint32(30);
        /**
         *  主播回放触发最低值响应
         */
        public static final Uint32 ACTIVITY_MIN_PLAYRECORD_RESP = new Uint32(31);
        /**
         * 从开播sid查询观众是否看过, 请求
         */
        public static final Uint32 Send_LIVE_UIDS_QUERY_REQ = new Uint32(1000);
        /**
         * 广播结束raw消息
         */
        public static final Uint32 LIVE_HOST_INSTANT_MESSAGE = new Uint32(1003);
        /**
         * 从开播sid查询观众是否看过, 应答
         */
        public static final Uint32 Send_LIVE_UIDS_QUERY_RSP = new Uint32(1001);

        /**
         * 预约 ,设置
         */
        public static final Uint32 RESERVATION_PROGRAM_REQ = new Uint32(502);

        public static final Uint32 RESERVATION_PROGRAM_RSP = new Uint32(503);
        /**
         * 预约 ,
         */
        public static final Uint32 IS_RESERVATION_PROGRAM_REQ = new Uint32(504);

        public static final Uint32 IS_RESERVATION_PROGRAM_RSP = new Uint32(505);

    }


    /**
     * 后台title抽象通用协议，activity -> mop -> client 之间的中间对象。
     */

    public static class MobMsgPopRsp implements IEntProtocol {
        /**
         * sMaxType and sMinType are static, so the pair is known without an instance; getMaxType
         * and getMinType just return them.
         */
        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;

        public static final Uint32 sMinType = MsgMinType.LIVE_HOST_INSTANT_MESSAGE;

        public String title;

        public String content;

        /**
         * Created up front because unString fills this existing map instance and never assigns a
         * new one.
         */
        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Writes nothing into bs, because this message is only decoded here.
         */
        @Override
        public void toString(ByteString bs) {

        }

        /**
         * Pops title, then content, then the string map into extendInfo. Entries already in
         * extendInfo are not removed first.
         */
        @Override
        public void unString(ByteString bs) {
            Unpack un = new Unpack(bs.getBytes());
            this.title = un.popString();
            this.content = un.popString();
            UnmarshalContainer.unmarshalMapStringString(un, extendInfo);
        }

        @Override
        public String toString() {
            return "MobMsgPopRsp{" +
                    "title=" + title +
                    ", content='" + content + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /** 
     * 观众是否看过请求
     */
    public static class SendEverSeenLiveUidsReq implements IEntProtocol {

        /**
         * LIVE_MAX together with min type 1000 identifies this request; SendEverSeenLiveUidsRsp
         * uses min type 1001.
         */
        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;

        public static final Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_REQ;

        /**
         * imei and biz start as empty strings, so a request built without setting them still
         * pushes two strings.
         */
        public String imei = "";

        public String biz = "";

        /** 待查询的用户uid */
        public List<Uint64> uids = new ArrayList<Uint64>();

        public Map<String, String> extendInfo = new HashMap<String, String>();

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * Layout is imei, biz, the uid collection as Uint64 values, then the string map. bs
         * receives the bytes only after all four sections are pushed.
         */
        @Override
        public void toString(ByteString bs) {
            Pack p = new Pack();
            p.push(imei);
            p.push(biz);
            MarshalContainer.marshalColUint64(p, uids);
            MarshalContainer.marshalMapStringString(p, extendInfo);
            bs.setBytes(p.toBytes());
        }

        @Override
        public void unString(ByteString bs) {

        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsReq{" +
                    "imei='" + imei + '\'' +
                    ", biz='" + biz + '\'' +
                    ", uids=" + uids +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * 观众是否看过应答
     */
    public static class SendEverSeenLiveUidsRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.LIVE_MAX;

        public static final Uint32 sMinType = MsgMinType.Send_LIVE_UIDS_QUERY_RSP;

        /**
         * 结果
         */
        public Uint32 result = new Uint32(0);

        public String msg = "";

        /**
         * uid-是否看过(0|1)
         */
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
        public void toString(ByteString bs) {

        }

        /**
         * Pops result as an unsigned 32-bit value, then msg, then the uid-to-flag map into
         * extendInfo. The Uint32(0) default for result lasts only until this runs, because the
         * first popped field replaces it.
         */
        @Override
        public void unString(ByteString bs) {
            Unpack un = new Unpack(bs.getBytes());
            this.result = un.popUint32();
            this.msg = un.popString();
            UnmarshalContainer.unmarshalMapStringString(un, extendInfo);
        }

        @Override
        public String toString() {
            return "SendEverSeenLiveUidsRsp{" +
                    "result=" + result +
                    ", msg='" + msg + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }


   public static class PlayRecordReq implements IEntProtocol {

       /**
        * Play-record messages use LIVING_MAX rather than LIVE_MAX, with min type 30 for the
        * request and 31 for the reply.
        */
       public static final Uint32 sMaxType = MsgMaxType.LIVING_MAX;

       public static final Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_REQ;



       /**
        * 主播id
        */

       public Uint32 anchorid;

       /**
        * 直播录制id
        */
       public String recordid;

       /**
        * 扩展字段
        */

       public Map<String, String> extendInfo = new HashMap<String, String>();
       /**
        * 协议最大值
        */
       @Override
       public Uint32 getMaxType() {
           return sMaxType;
       }

       /**
        * 协议最小值
        */
       @Override
       public Uint32 getMinType() {
           return sMinType;
       }

       /**
        * 转为字地址
        */
       @Override
       public void toString(ByteString bs) {
           // Pushes anchorid as a Uint32, then recordid as a string, then extendInfo. Because the
           // reply also reads the anchor id as a Uint32, ids in this exchange must fit in 32
           // unsigned bits.
           Pack p = new Pack();
           p.push(anchorid);
           p.push(recordid);
           MarshalContainer.marshalMapStringString(p, extendInfo);
           bs.setBytes(p.toBytes());
       }

       /**
        * 解析包为实体
        */
       @Override
       public void unString(ByteString bs) {

       }
   }

   public static class PlayRecordResp implements IEntProtocol {

       /**
        * Decode-only counterpart of PlayRecordReq; toString(ByteString) leaves bs untouched.
        */
       public static final Uint32 sMaxType = MsgMaxType.LIVING_MAX;

       public static final Uint32 sMinType = MsgMinType.ACTIVITY_MIN_PLAYRECORD_RESP;

       /**
        * 结果码. 0表示成功, 然后0以外的都是提示失败
        */
       public  int result = -1;

       /**
        * 主播id
        */
       public long anchorid = -1;
       /**
        * 直播录制id
        */
       public String recordid = "";

       /**
        * 扩展字段
        */
       public Map<String, String> mData = new HashMap<String, String>();
       /**
        * 协议最大值
        */
       @Override
       public Uint32 getMaxType() {
           return sMaxType;
       }

       /**
        * 协议最小值
        */
       @Override
       public Uint32 getMinType() {
           return sMinType;
       }

       /**
        * 转为字地址
        */
       @Override
       public void toString(ByteString bs) {

       }

       /**
        * 解析包为实体
        */
       @Override
       public void unString(ByteString bs) {
           // Reads result as a signed int, then the anchor id as a Uint32 moved into a long field,
           // then the record id, then the string map into mData. Until this runs, result and
           // anchorid hold -1 and recordid is empty.
           Unpack unpack = new Unpack(bs.getBytes());
           this.result = unpack.popInt();
           this.anchorid = unpack.popUint32().longValue();
           this.recordid = unpack.popString();
           UnmarshalContainer.unmarshalMapStringString(unpack, mData);
       }
   }

    /**
     * 更新预约状态 请求
     */
    public static class UpdatePredictionStateReq implements IEntProtocol {

        /**
         * All reservation messages share RESERVATION_MAX: 502/503 change one event's state, and
         * 504/505 query many events.
         */
        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;

        public static final Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_REQ;

        //是否放入请求处理队列
        public static final Uint32 KEY_ACT_ORDER = new Uint32(0);
        //是否非队列处理
        public static final Uint32 KEY_ACT_DISORDER = new Uint32(1);

        /**
         * 事件Id
         */
        public  Uint32 eventId;

        /**
         * 操作类型"0/1":  0=预约，否则取消
         */
        public Uint32  action;

        /**
         * 扩展字段
         */

        public Map<String, String> extend = new HashMap<String, String>();
        /**
         * 协议最大值
         */
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        /**
         * 协议最小值
         */
        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * 转为字地址
         */
        @Override
        public void toString(ByteString bs) {
            // Pushes eventId then action as Uint32 values, then the extend map. Neither Uint32
            // field has a default value, so both are assigned before this is called.
            Pack pack = new Pack();
            pack.push(eventId);
            pack.push(action);
            MarshalContainer.marshalMapStringString(pack, extend);
            bs.setBytes(pack.toBytes());
        }

        /**
         * 解析包为实体
         */
        @Override
        public void unString(ByteString bs) {

        }

        @Override
        public String toString() {
            return "UpdatePredictionStateReq{" +
                    "eventId=" + eventId +
                    ", action=" + action +
                    ", extend=" + extend +
                    '}';
        }
    }
   /**
    * 更新预约状态 应答
    */
   public static class UpdatePredictionStateRsp implements IEntProtocol {

       /**
        * Reply to UpdatePredictionStateReq, told apart from PredictionStateRsp only by its min
        * type, 503 versus 505.
        */
       public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;

       public static final Uint32 sMinType = MsgMinType.RESERVATION_PROGRAM_RSP;

       /**
        * 响应码
        */

       public Uint32 result;

       /**
        * 扩展字段
        */

       public Map<String, String> extend = new HashMap<String, String>();
       /**
        * 协议最大值
        */
       @Override
       public Uint32 getMaxType() {
           return sMaxType;
       }

       /**
        * 协议最小值
        */
       @Override
       public Uint32 getMinType() {
           return sMinType;
       }

       /**
        * 转为字地址
        */
       @Override
       public void toString(ByteString bs) {

       }

       /**
        * 解析包为实体
        */
       @Override
       public void unString(ByteString bs) {
           // The reply carries only the response code and the extend map, with no event id, so it
           // cannot be matched to an event from its own fields.
           Unpack un = new Unpack(bs.getBytes());
           this.result = un.popUint32();
           UnmarshalContainer.unmarshalMapStringString(un, extend);
       }

       @Override
       public String toString() {
           return "UpdatePredictionStateRsp{" +
                   "result=" + result +
                   ", extend=" + extend +
                   '}';
       }
   }
   /**
    * 获取预约状态请求
    */
   public static class PredictionStateReq implements IEntProtocol {

       /**
        * Query request for many events at once; PredictionStateRsp answers it with a per-event
        * status map.
        */
       public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;

       public static final Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_REQ;

       /**
        * 事件Id列表
        */

       public List<Uint32> eventIdSet = new ArrayList<>();

       /**
        * 扩展字段
        */

       public Map<String, String> extend = new HashMap<String, String>();
       /**
        * 协议最大值
        */
       @Override
       public Uint32 getMaxType() {
           return sMaxType;
       }

       /**
        * 协议最小值
        */
       @Override
       public Uint32 getMinType() {
           return sMinType;
       }

       /**
        * 转为字地址
        */
       @Override
       public void toString(ByteString bs) {
           // Unlike the update request, no single event id is sent: all queried ids go into one
           // Uint32 collection in list order, followed by extend.
           Pack pack = new Pack();
           MarshalContainer.marshalColUint32(pack, eventIdSet);
           MarshalContainer.marshalMapStringString(pack, extend);
           bs.setBytes(pack.toBytes());
       }

       /**
        * 解析包为实体
        */
       @Override
       public void unString(ByteString bs) {

       }

       @Override
       public String toString() {
           return "PredictionStateReq{" +
                   "eventIdSet=" + eventIdSet +
                   ", extend=" + extend +
                   '}';
       }
   }


    /**
     * 获取预约状态应答
     */
    public static class PredictionStateRsp implements IEntProtocol {

        public static final Uint32 sMaxType = MsgMaxType.RESERVATION_MAX;

        public static final Uint32 sMinType = MsgMinType.IS_RESERVATION_PROGRAM_RSP;

        /**
         * 响应码
         */

        public Uint32 result;

        /**
         * Status per event, keyed by event id as a Uint32. unString fills this existing map
         * between reading result and reading extend.
         */
        public Map<Uint32, Uint32> statusMap = new HashMap<>();
        /**
         * 扩展字段
         */
        public Map<String, String> extend = new HashMap<String, String>();
         /**
         * 协议最大值
         */
        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        /**
         * 协议最小值
         */
        @Override
        public Uint32 getMinType() {
            return sMinType;
        }

        /**
         * 转为字地址
         */
        @Override
        public void toString(ByteString bs) {

        }

        /**
         * 解析包为实体
         */
        @Override
        public void unString(ByteString bs) {
                     // Decoding order is result, then the Uint32-to-Uint32 status map, then the
                     // string map, matching the layout written by the peer.
                     Unpack un = new Unpack(bs.getBytes());
                     this.result = un.popUint32();
                     UnmarshalContainer.unmarshalMapUint32Uint32(un, statusMap);
                     UnmarshalContainer.unmarshalMapStringString(un, extend);
        }

        @Override
        public String toString() {
            return "UpdatePredictionStateRsp{" +
                    "result=" + result +
                    ", statusMap=" + statusMap +
                    ", extend=" + extend +
                    '}';
        }
    }





    /**
     * The list covers all nine message classes in this file, requests and responses alike. A class
     * left out of it is never passed to ProtosMapper.
     */
    public static void registerProtocols() {
        ProtosMapper.add(SendEverSeenLiveUidsReq.class, SendEverSeenLiveUidsRsp.class,
                PlayRecordReq.class,PlayRecordResp.class,
                UpdatePredictionStateReq.class,UpdatePredictionStateRsp.class,
                PredictionStateReq.class, PredictionStateRsp.class,
                MobMsgPopRsp.class
        );
    }
}
