/*
 * Carries one preview-page item: ids, display text, images, timing, fan count, event id and
 * calendar reservation fields. It implements Parcelable so the item can travel in a Parcel. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order and
 * types, because a Parcel stores no field names. viewType and isFollow are outside that sequence,
 * so a copy rebuilt through CREATOR comes back with 0 and false.
 */
package com.garvato.core.live.livecore;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeItemInfo implements Parcelable{

    public int id;
    public String biz;
    public long uid;
    public long sid;
    public String name;
    public String title;
    public String desc;
    public int isAnchor;
    public int verify;
    public String avatar;
    public String thumb;
    public String pic;
    public int type;
    public int previewType;
    public String video;
    public long timeLeft;
    public long timeStart;
    public int fans;
    public int eventId;
    public String url;
    public String cycleTips;
    public int viewType = 0;//0:一级页item  1:二级页标题
    public boolean isFollow = false;//二级页用来记录展开状态
    public int calendarStatus; // 直播计划预约状态，1 已预约 2 未预约 (预约入口开关关闭时不返回此字段)
    public String calendarTitle; // 直播计划标题，描述此直播计划名称等内容
    public String calendarUrl; // 详情页url （跳转URL）


    public SpeItemInfo(){

    }

    /**
     * Reads 24 values in the same order writeToParcel writes them. For example, the third read is
     * readLong into uid because the third write is writeLong(uid). A new field needs its read and
     * its write added at the same position in both methods.
     */
    public SpeItemInfo(Parcel in) {
        id = in.readInt();
        biz = in.readString();
        uid = in.readLong();
        sid = in.readLong();
        name = in.readString();
        title = in.readString();
        desc = in.readString();
        isAnchor = in.readInt();
        verify = in.readInt();
        avatar = in.readString();
        thumb = in.readString();
        pic = in.readString();
        type = in.readInt();
        previewType = in.readInt();
        video = in.readString();
        timeLeft = in.readLong();
        timeStart = in.readLong();
        fans = in.readInt();
        eventId = in.readInt();
        url = in.readString();
        cycleTips = in.readString();
        calendarStatus = in.readInt();
        calendarTitle = in.readString();
        calendarUrl = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR to rebuild single items and arrays;
     * single items go through the Parcel constructor.
     */
    public static final Creator<SpeItemInfo> CREATOR = new Creator<SpeItemInfo>() {
        @Override
        public SpeItemInfo createFromParcel(Parcel in) {
            return new SpeItemInfo(in);
        }

        @Override
        public SpeItemInfo[] newArray(int size) {
            return new SpeItemInfo[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 24 parcelled fields in the exact order the Parcel constructor reads them;
     * viewType and isFollow are skipped.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(biz);
        parcel.writeLong(uid);
        parcel.writeLong(sid);
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(desc);
        parcel.writeInt(isAnchor);
        parcel.writeInt(verify);
        parcel.writeString(avatar);
        parcel.writeString(thumb);
        parcel.writeString(pic);
        parcel.writeInt(type);
        parcel.writeInt(previewType);
        parcel.writeString(video);
        parcel.writeLong(timeLeft);
        parcel.writeLong(timeStart);
        parcel.writeInt(fans);
        parcel.writeInt(eventId);
        parcel.writeString(url);
        parcel.writeString(cycleTips);
        parcel.writeInt(calendarStatus);
        parcel.writeString(calendarTitle);
        parcel.writeString(calendarUrl);
    }
}
