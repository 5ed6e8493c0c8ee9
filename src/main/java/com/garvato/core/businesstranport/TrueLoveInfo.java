/*
 * Holds the process-wide static state of the true-love feature, together with the data classes
 * decoded from server replies. The static checks combine the channel link core (current top-mic
 * uid, current topSid and subSid) with the anchorList cache to decide whether the viewer is a
 * true-love member in the current room, so anchorList must be filled before they can return true.
 * isTodayShowZan and setTodayShowZan keep per-account, per-resid day markers in CommonPref as a
 * JSON map. TrueLoveUserData is decoded from a binary Unpack. The Treasure* classes are built from
 * string maps, and TreasureGroupData can also travel in a Parcel.
 */
package com.garvato.core.businesstranport;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.CoreFactory;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.profile.EntUserInfo;
import com.garvato.core.profile.IProfileCore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//真爱相关的常量存放
public class TrueLoveInfo {

    /**
     * Compares the uid on the current top mic with the logged-in uid; gives false when no channel
     * link core is registered.
     */
    public static boolean isMyselfAnchor() {
        if (CoreFactory.getCore(IChannelLinkCore.class) != null) {
            return (CoreFactory.getCore(IChannelLinkCore.class).getCurrentTopMicId() == LoginUtil.getUid());
        }
        return false;
    }

    /**
     * True only when the cached profile of the top-mic user has roomIdLong equal to the current
     * channel's topSid. A missing channel core, cached profile or channel info gives false.
     * Example: roomIdLong 100 with topSid 100 gives true; with topSid 101 it gives false.
     */
    public static boolean isShowTrueLoveAtChannel() {
        IChannelLinkCore channelCore = CoreFactory.getCore(IChannelLinkCore.class);
        if (channelCore == null) return false;
        IProfileCore profileCore = CoreFactory.getCore(IProfileCore.class);
        EntUserInfo userInfo = profileCore.getCachedProfileInfo(channelCore.getCurrentTopMicId());
        if (userInfo == null) return false;
        if (channelCore.getCurrentChannelInfo() == null) return false;
        if (userInfo.roomIdLong == channelCore.getCurrentChannelInfo().topSid) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Static uid-to-flag maps shared by the whole process; no method in this class reads or writes
     * them, so callers own their content.
     */
    public static Map<Long, Boolean> richTopTrueLoveList = new HashMap<Long, Boolean>();


    public static Map<Long, Boolean> audienceTrueLoveList = new HashMap<Long, Boolean>();


    /**
     * 真爱业务信息
     */
    public static class MyTrueLoveInfo {
        /**
         * Cache of true-love records keyed by anchor uid. Every membership check below reads it,
         * so they all return false until something fills it.
         */
        public static Map<Uint32, TrueLoveUserData> anchorList = new HashMap<Uint32, TrueLoveUserData>();

        public static Map<Long, Long> growthMap = new HashMap<Long, Long>();

        public static String packageId = "";

        /**
         * True only when anchorList is non-null, non-empty and holds a non-null entry for the
         * anchor; unlike isTrueLoveUserLv, the room is not checked here.
         */
        public static boolean isTrueLoveUser(Uint32 anchorUid) {
            if ((anchorList != null) && (anchorList.size() > 0) && (anchorList.get(anchorUid) != null)) {
                return true;
            }
            return false;
        }

        /**
         * Prefix of the CommonPref key; the logged-in uid is appended so each account keeps its
         * own day markers.
         */
        public static final String TRUE_LOVE_CURRENT_DATE = "TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_";

        /**
         * 判断真爱用户当天是否有开启点赞
         *
         * @param resid
         * @return true 点赞，false 不点赞
         */
        public static boolean isTodayShowZan(long resid) {
            // The stored value is a JSON object mapping the resid as text to a date string in
            // yyyy-MM-dd form.
            String prefKey = TRUE_LOVE_CURRENT_DATE + String.valueOf(LoginUtil.getUid());
            String mapValue = CommonPref.instance().getString(prefKey);
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug("TrueLoveInfo", "isTodayShowZan " + mapValue);
            }
            // When nothing is stored for this account yet, the method falls through and returns
            // false.
            if (mapValue != null) {
                Map<String, String> map = JsonParser.parseJsonMap(mapValue, String.class, String.class);
                SimpleDateFormat sdf = CommonUtils.getSimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date();
                // Read and write use the same pattern, so equality means the marker was set on
                // today's date by the device clock. A marker written on any earlier day no longer
                // matches and gives false.
                String curDateStr = sdf.format(curDate);
                String date = map.get(String.valueOf(resid));
                if (date != null) {
                    return date.equals(curDateStr);
                }
            }
            return false;
        }

        /**
         * 真爱开启点赞后纪录时间
         *
         * @param resid
         */
        public static void setTodayShowZan(long resid) {
            // Uses the same per-account key as isTodayShowZan, so a marker written here is what
            // that check reads back.
            String prefKey = TRUE_LOVE_CURRENT_DATE + String.valueOf(LoginUtil.getUid());
            String mapValue = CommonPref.instance().getString(prefKey);
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug("TrueLoveInfo", "setTodayShowZan " + mapValue);
            }
            Map<String, String> map;
            // An existing map is parsed and extended rather than replaced, so markers for other
            // resids survive; writing the same resid again overwrites its date.
            if (mapValue != null) {
                map = JsonParser.parseJsonMap(mapValue, String.class, String.class);
            } else {
                map = new HashMap<String, String>();
            }
            SimpleDateFormat sdf = CommonUtils.getSimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date();
            String curDateStr = sdf.format(curDate);
            map.put(String.valueOf(resid), curDateStr);//标记当前日期
            // The whole map is written back as JSON under the account key.
            CommonPref.instance().put(prefKey, JsonParser.toJson(map));
        }

        /**
         * Takes topSid and subSid from the current channel; without a channel core or current
         * channel info the answer is false.
         */
        public static boolean isTrueLoveUserLv(Uint32 anchorUid) {
            IChannelLinkCore channelCore = CoreFactory.getCore(IChannelLinkCore.class);
            if (channelCore == null || channelCore.getCurrentChannelInfo() == null) {
                return false;
            }

            return isTrueLoveUserLv(anchorUid, channelCore.getCurrentChannelInfo().topSid, channelCore.getCurrentChannelInfo().subSid);
        }

        /**
         * Either match is enough: roomid equal to topSid, or cid equal to subSid. An anchor with
         * no entry gives false.
         */
        public static boolean isTrueLoveUserLv(Uint32 anchorUid, long topSid, long subSid) {
            // Example: an entry with roomid 100 and cid 200 gives true for topSid 100 with subSid
            // 7 through roomid, true for topSid 5 with subSid 200 through cid, and false for
            // topSid 5 with subSid 7.
            if ((anchorList != null) && (anchorList.size() > 0)
                    && (anchorList.get(anchorUid) != null)
                    && ((topSid == anchorList.get(anchorUid).roomid.longValue()) || (subSid == anchorList.get(anchorUid).cid.longValue()))) {
                return true;
            }

            return false;
        }

        //根据uid 返回对应的主播信息
        public static TrueLoveUserData getTrueLoveUserData(Uint32 anchorUid) {
            // Returns the cached record only when isTrueLoveUser passes, otherwise null; the room
            // is not checked here.
            if (isTrueLoveUser(anchorUid)) {
                return anchorList.get(anchorUid);
            }
            return null;
        }



        /**
         * Both steps use the current top-mic uid as the anchor: a record must exist, and its
         * roomid or cid must match the current channel. Because isTrueLoveUserLv repeats the
         * existence check, the result is the same as that check alone for the top-mic uid.
         */
        public static boolean isTrueLoveUserAutoFlower() {
            IChannelLinkCore channelCore = CoreFactory.getCore(IChannelLinkCore.class);
            if (channelCore == null) {
                return false;
            }
            //自己是真爱用户，并且还处于开通的状态
            TrueLoveUserData userData = getTrueLoveUserData(new Uint32(channelCore.getCurrentTopMicId()));
            if (userData != null) {
                if (isTrueLoveUserLv(new Uint32(channelCore.getCurrentTopMicId()))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Static string-keyed maps of treasure-group records shared across the process; nothing in
         * this class fills or reads them.
         */
        public static ArrayMap<String, TreasureGroupData> treasureGroupDataArrayMap = new ArrayMap<>();

        //真爱宝箱 勋章列表
        public static ArrayMap<String, TreasureGroupData> treasureMedalDataArrayMap = new ArrayMap<>();
    }

    /**
     * One anchor's true-love record, filled by unmarshall from a binary Unpack.
     */
    public static class TrueLoveUserData implements Marshallable {
        /**
         * Fields start at zero or empty, so a record that is never unmarshalled reads as level 0
         * with roomid and cid 0.
         */
        public Uint32 level = new Uint32(0);
        public Uint32 leftday = new Uint32(0);
        public Uint32 xufeiClick = new Uint32(0);
        public Uint32 roomid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Map<String, String> desc = new HashMap<String, String>();

        public static final String EXPIRE_DATE = "expire_date";

        @Override
        public void marshall(Pack pack) {

        }

        @Override
        public void unmarshall(Unpack up) {
            // The pops follow wire order: five Uint32 values (level, leftday, xufeiClick, roomid,
            // cid), then a string-to-string map into desc. Reordering these lines would misread
            // every later field.
            level = up.popUint32();
            leftday = up.popUint32();
            xufeiClick = up.popUint32();
            roomid = up.popUint32();
            cid = up.popUint32();
            UnmarshalContainer.unmarshalMapStringString(up, desc);
        }

        @Override
        public String toString() {
            return "TrueLoveUserData{" +
                    "level=" + level +
                    ", leftday=" + leftday +
                    ", xufeiClick=" + xufeiClick +
                    ", roomid=" + roomid +
                    ", cid=" + cid +
                    ", desc=" + desc +
                    '}';
        }
    }


    /**
     * Treasure-group record, built either from a server string map or from a Parcel.
     */
    public static class TreasureGroupData implements Parcelable{
        public long result;
        public long uid;
        public String groupNick = "";
        public int groupLevel;
        public String groupMedalName = "";
        public long vitality;
        public long nextLevel;
        public  long maxLevel;
        public  long numb;
        public  long aid;
        public String notice;
        public String groupPic;

        public  long score;
        public  long groupRank;
        public  String joinTime;
        public long scoreRank;
        public String endTime;
        public  long usrRank;
        public String fstLogin;
        public String fstGift;
        public String bgLevel = "";

        public String v5fansLv = "";
        public String v5fallscore = "";
        public String v5fansMURLm = "";
        public String v5fansMURLp = "";
        public String v5duanweiLv = "";

        //高级直播间新增的相关数据
        public String showDuanweiLevel = "";
        public String pcDwAnMedalUrl = "";
        public String pcDwAnBkPicUrl = "";
        public String nick = "";
        public String dressAnchorid;

        public String actualMedal = "";
        public String actualFansLevel = "";
        public boolean isCBA = false;

        /**
         * Keys missing from the map leave fields at their initial values. These are "" for most
         * strings and null for notice, groupPic, joinTime, endTime, fstLogin, fstGift and
         * dressAnchorid, with numbers left at zero. An empty map returns before any key is read,
         * and result and uid are never set by this constructor.
         */
        public TreasureGroupData(Map<String,String> dataObject){
            if(FP.empty(dataObject)){
                return;
            }
            if(null != dataObject.get("groupNick")){
                groupNick = dataObject.get("groupNick");
            }
            if(null != dataObject.get("groupLevel")){
                // Numeric fields go through StringUtils.safeParseInt and safeParseLong instead of
                // Integer.parseInt or Long.parseLong.
                groupLevel = StringUtils.safeParseInt(dataObject.get("groupLevel"));
            }
            if(null != dataObject.get("groupMedalName")){
                groupMedalName = dataObject.get("groupMedalName");
            }
            if(null != dataObject.get("vitality")){
                vitality = StringUtils.safeParseLong(dataObject.get("vitality"));
            }
            if(null != dataObject.get("nextLevel")){
                nextLevel = StringUtils.safeParseLong(dataObject.get("nextLevel"));
            }
            if(null != dataObject.get("maxLevel")){
                maxLevel = StringUtils.safeParseLong(dataObject.get("maxLevel"));
            }

            if(null != dataObject.get("notice")){
                notice = dataObject.get("notice");
            }
            if(null != dataObject.get("groupPic")){
                groupPic = dataObject.get("groupPic");
            }

            if(null != dataObject.get("groupRank")){
                groupRank = StringUtils.safeParseLong(dataObject.get("groupRank"));
            }
            if(null != dataObject.get("joinTime")){
                joinTime = dataObject.get("joinTime");
            }
            if(null != dataObject.get("scoreRank")){
                scoreRank = StringUtils.safeParseLong(dataObject.get("scoreRank"));
            }
            if(null != dataObject.get("endTime")){
                endTime = dataObject.get("endTime");
            }

            if(null != dataObject.get("aid")){
                aid = StringUtils.safeParseLong(dataObject.get("aid"));
            }
            if(null != dataObject.get("numb")){
                numb = StringUtils.safeParseLong(dataObject.get("numb"));
            }
            if(null != dataObject.get("score")){
                score = StringUtils.safeParseLong(dataObject.get("score"));
            }
            if(null != dataObject.get("usrRank")){
                usrRank = StringUtils.safeParseLong(dataObject.get("usrRank"));
            }
            // The map keys are lowercase fstlogin, fstgift and bglevel while the fields are
            // camel-cased; the exact key spelling must be kept.
            if(null != dataObject.get("fstlogin")){
                fstLogin = dataObject.get("fstlogin");
            }
            if(null != dataObject.get("fstgift")){
                fstGift = dataObject.get("fstgift");
            }
            if(null != dataObject.get("bglevel")){
                bgLevel = dataObject.get("bglevel");
            }
            if(null != dataObject.get("actualMedal")){
                actualMedal = dataObject.get("actualMedal");
            }
            if(null != dataObject.get("actualFansLevel")){
                actualFansLevel = dataObject.get("actualFansLevel");
            }
            // isCBA becomes true only when anchor_type parses to 1; any other present value sets
            // it false, and an absent key leaves it false.
            if(null != dataObject.get("anchor_type")){
                isCBA = (1 == StringUtils.safeParseInt(dataObject.get("anchor_type")));
            }

            //对应的V5信息
           if(null != dataObject.get("v5fansLv")){
               v5fansLv = dataObject.get("v5fansLv");
           }
           // The two V5 medal URL keys carry _m and _p suffixes and map to v5fansMURLm and
           // v5fansMURLp.
           if(null != dataObject.get("v5fansMURL_m")){
               v5fansMURLm = dataObject.get("v5fansMURL_m");
           }
           if(null != dataObject.get("v5fansMURL_p")){
               v5fansMURLp = dataObject.get("v5fansMURL_p");
           }

           if(null != dataObject.get("v5duanweiLv")){
               v5duanweiLv = dataObject.get("v5duanweiLv");
           }

           // The premium-room fields use snake_case keys (show_duanwei_level, pc_dw_an_medal_url,
           // pc_dw_an_bk_pic_url) that differ from the field names.
           if (null != dataObject.get("show_duanwei_level")) {
               showDuanweiLevel = dataObject.get("show_duanwei_level");
           }

            if (null != dataObject.get("pc_dw_an_medal_url")) {
                pcDwAnMedalUrl = dataObject.get("pc_dw_an_medal_url");
            }
            if (null != dataObject.get("pc_dw_an_bk_pic_url")) {
                pcDwAnBkPicUrl = dataObject.get("pc_dw_an_bk_pic_url");
            }
            if (null != dataObject.get("nick")) {
                nick = dataObject.get("nick");
            }

            if (null != dataObject.get("dressAnchorid")) {
                dressAnchorid = dataObject.get("dressAnchorid");
            }

        }

        @Override
        public String toString() {
            return "TreasureGroupData{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", groupNick='" + groupNick + '\'' +
                    ", groupLevel=" + groupLevel +
                    ", groupMedalName='" + groupMedalName + '\'' +
                    ", vitality=" + vitality +
                    ", nextLevel=" + nextLevel +
                    ", maxLevel=" + maxLevel +
                    ", numb=" + numb +
                    ", aid=" + aid +
                    ", notice='" + notice + '\'' +
                    ", groupPic='" + groupPic + '\'' +
                    ", score=" + score +
                    ", groupRank=" + groupRank +
                    ", joinTime='" + joinTime + '\'' +
                    ", scoreRank=" + scoreRank +
                    ", endTime='" + endTime + '\'' +
                    ", usrRank=" + usrRank +
                    ", fstLogin='" + fstLogin + '\'' +
                    ", fstGift='" + fstGift + '\'' +
                    ", bgLevel='" + bgLevel + '\'' +
                    ", actualMedal='" + actualMedal + '\'' +
                    ", actualFansLevel='" + actualFansLevel + '\'' +
                    ", type='" + isCBA + '\'' +
                    ", v5fansLv='" + v5fansLv + '\'' +
                    ", v5fansMURL_m='" + v5fansMURLm + '\'' +
                    ", v5fansMURL_p='" + v5fansMURLp + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", show_duanwei_level='" + showDuanweiLevel + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", nick='" + nick + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 18 fields in a fixed order that the Parcel constructor reads back one for
            // one. Fields declared after usrRank are not written, so a parceled copy keeps only
            // their initial values, for example bgLevel "" and isCBA false.
            dest.writeLong(this.result);
            dest.writeLong(this.uid);
            dest.writeString(this.groupNick);
            dest.writeInt(this.groupLevel);
            dest.writeString(this.groupMedalName);
            dest.writeLong(this.vitality);
            dest.writeLong(this.nextLevel);
            dest.writeLong(this.maxLevel);
            dest.writeLong(this.numb);
            dest.writeLong(this.aid);
            dest.writeString(this.notice);
            dest.writeString(this.groupPic);
            dest.writeLong(this.score);
            dest.writeLong(this.groupRank);
            dest.writeString(this.joinTime);
            dest.writeLong(this.scoreRank);
            dest.writeString(this.endTime);
            dest.writeLong(this.usrRank);
        }

        /**
         * Reads must mirror writeToParcel exactly in type and order. Adding a field means adding
         * it at the same position in both methods, or every later value shifts.
         */
        protected TreasureGroupData(Parcel in) {
            this.result = in.readLong();
            this.uid = in.readLong();
            this.groupNick = in.readString();
            this.groupLevel = in.readInt();
            this.groupMedalName = in.readString();
            this.vitality = in.readLong();
            this.nextLevel = in.readLong();
            this.maxLevel = in.readLong();
            this.numb = in.readLong();
            this.aid = in.readLong();
            this.notice = in.readString();
            this.groupPic = in.readString();
            this.score = in.readLong();
            this.groupRank = in.readLong();
            this.joinTime = in.readString();
            this.scoreRank = in.readLong();
            this.endTime = in.readString();
            this.usrRank = in.readLong();
        }

        /**
         * Creator that Android uses to rebuild records from a Parcel through the protected
         * constructor.
         */
        public static final Creator<TreasureGroupData> CREATOR = new Creator<TreasureGroupData>() {
            @Override
            public TreasureGroupData createFromParcel(Parcel source) {
                return new TreasureGroupData(source);
            }

            @Override
            public TreasureGroupData[] newArray(int size) {
                return new TreasureGroupData[size];
            }
        };
    }

    /**
     * One row of a treasure-group user listing, filled from a string map; key, rank, nick, score
     * and icon stay null and uid stays 0 when their keys are absent.
     */
    public static class TreasureGroupUserInfo  {
        public String key;
        public String rank;
        public long uid;
        public String nick;
        public String score;
        public String icon;

        public TreasureGroupUserInfo(){

        }
        /**
         * An empty map returns at once, leaving every field at its default; uid is parsed as a
         * long with safeParseLong while rank and score stay strings.
         */
        public TreasureGroupUserInfo(Map<String,String> dataObject){
            if(FP.empty(dataObject)){
                return;
            }

            if(null != dataObject.get("key")){
                key = dataObject.get("key");
            }
            if(null != dataObject.get("rank")){
                rank = dataObject.get("rank");
            }
            if(null != dataObject.get("uid")){
                uid = StringUtils.safeParseLong(dataObject.get("uid"));
            }

            if(null != dataObject.get("nick")){
                nick = dataObject.get("nick");
            }
            if(null != dataObject.get("score")){
                score = dataObject.get("score");
            }
            if(null != dataObject.get("icon")){
                icon = dataObject.get("icon");
            }
        }

        @Override
        public String toString() {
            return "TreasureGroupRankInfo{" +
                    "key='" + key + '\'' +
                    ", rank='" + rank + '\'' +
                    ", uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", score='" + score + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }

    /**
     * One row of the treasure-group ranking, filled from a string map. Rank, names and picture
     * stay strings, while numb, vitality, level and anchorid are parsed as numbers.
     */
    public static class TreasureGroupRankInfo  {
        public String key;
        public String rank;
        public String groupname;
        public String medalid;
        public String medalname;
        public long numb;
        public long vitality;
        public int level;
        public  long anchorid;
        public  String anchorNick;
        public  String cardpic;


        public TreasureGroupRankInfo(){

        }
        /**
         * An empty map returns at once; absent keys leave strings null and numbers 0.
         */
        public TreasureGroupRankInfo(Map<String,String> dataObject){
            if(FP.empty(dataObject)){
                return;
            }

            if(null != dataObject.get("key")){
                key = dataObject.get("key");
            }
            if(null != dataObject.get("rank")){
                rank = dataObject.get("rank");
            }

            if(null != dataObject.get("groupname")){
                groupname = dataObject.get("groupname");
            }
            if(null != dataObject.get("medalid")){
                medalid = dataObject.get("medalid");
            }

            if(null != dataObject.get("medalname")){
                medalname = dataObject.get("medalname");
            }

            if(null != dataObject.get("numb")){
                numb = StringUtils.safeParseLong(dataObject.get("numb"));
            }
            if(null != dataObject.get("vitality")){
                vitality = StringUtils.safeParseLong(dataObject.get("vitality"));
            }
            if(null != dataObject.get("level")){
                level = StringUtils.safeParseInt(dataObject.get("level"));
            }
            if(null != dataObject.get("cardpic")){
                cardpic = dataObject.get("cardpic");
            }

            if(null != dataObject.get("anchorid")){
                anchorid = StringUtils.safeParseLong(dataObject.get("anchorid"));
            }

            // The key is anchor_nick while the field is anchorNick; the key spelling must match
            // the server map.
            if(null != dataObject.get("anchor_nick")){
                anchorNick = dataObject.get("anchor_nick");
            }

        }

        @Override
        public String toString() {
            return "TreasureGroupRankInfo{" +
                    "key='" + key + '\'' +
                    ", rank='" + rank + '\'' +
                    ", groupname='" + groupname + '\'' +
                    ", medalid='" + medalid + '\'' +
                    ", medalname='" + medalname + '\'' +
                    ", numb=" + numb +
                    ", vitality='" + vitality + '\'' +
                    ", level='" + level + '\'' +
                    ", anchorid=" + anchorid +
                    ", anchor_nick=" + anchorNick +
                    ", cardpic='" + cardpic + '\'' +
                    '}';
        }
    }
}
