/*
 * Holds one page of an anchor's replay list and the entries on that page. The fields are filled
 * from JSON through Gson and passed between Android components as Parcelables. The outer class
 * carries the page number, a last-page marker and the list. Each list item is an
 * AnchorReplayPageInfo, written and read through its own CREATOR inside the outer parcel. Items
 * compare equal and hash by liveId alone, so list lookups and hash-based sets match two entries
 * with the same liveId as the same replay.
 */
package com.garvato.core.mobilelive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** 录播分页列表  */
public class AnchorReplayInfo implements Parcelable {
    /**是不是最后一页,值为1标识为最后一页*/
    public int isLastPage;
    /**当前页码*/
    public int page;
    /**录播列表*/
    public List<AnchorReplayPageInfo> replayList=new ArrayList<>();



    /**
     * replayList already starts as an empty list from its field initializer, so a page built here
     * has no entries rather than a null list.
     */
    public AnchorReplayInfo() {
    }

    /*解序列化*/
    public AnchorReplayInfo(Parcel source) {
        // Parcel values carry no names, so reads must follow the exact order writeToParcel writes:
        // isLastPage, then page, then the list. Swapping any two would shift every later value.
        isLastPage=source.readInt();
        page=source.readInt();
        // Field initializers run before this body, so replayList already exists and readTypedList
        // fills it with items rebuilt by AnchorReplayPageInfo.CREATOR.
        source.readTypedList(replayList,AnchorReplayPageInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /*序列化*/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLastPage);
        dest.writeInt(page);
        // Each item is written through its own writeToParcel, and the list goes last on both
        // sides, so a new field must be added at the same position in the write and in the read.
        dest.writeTypedList(replayList);
    }

    /**
     * Lets Parcel rebuild pages, including arrays of them. createFromParcel hands straight to the
     * Parcel constructor above.
     */
    public static final Parcelable.Creator<AnchorReplayInfo> CREATOR = new Parcelable.Creator<AnchorReplayInfo>() {
        @Override
        public AnchorReplayInfo createFromParcel(Parcel source) {
            return new AnchorReplayInfo(source);
        }

        @Override
        public AnchorReplayInfo[] newArray(int size) {
            return new AnchorReplayInfo[size];
        }
    };

    @Override
    public String toString() {
        return "[ isLastPage = " + isLastPage
                + ", replayList = " + replayList
                + ", page = " + page + "]";
    }
    /**判断是不是第一页*/
    public boolean isFirstPage(){
        // Pages count from 1 here. Page 1 gives true, while 0 (the value before anything is set)
        // or 2 gives false.
        if (page==1)
            return true;
        else
            return false;
    }
    /**判断是不是最后一页*/
    public boolean isLastPage(){
        // Only the value 1 marks the last page. 0, the default, or any other number such as 2
        // means more pages follow.
        if (isLastPage==1)
            return true;
        else
            return false;
    }

    /**单个录播详情  */
    public static class AnchorReplayPageInfo implements Parcelable{
        public long anchorUid;
        /**得票数*/
        public int ballotCount;
        /** 连麦数   */
        public int guestCount;
        /**
         * Gson maps the JSON key record_viewer onto this field. Fields without the annotation,
         * such as title, use their own names as keys.
         */
        @SerializedName("record_viewer")
        public int recordViewer;
        /** 视频地址  */
        @SerializedName("video_url")
        public String videoUrl;
        public String title;
        /** 直播时间  */
        public long startTime;
        /**直播结束时间*/
        public long endTime;
        /**直播地点*/
        public String location;
        @SerializedName("image_url")
        /** 录播封面 */
        public String imageUrl;
        /** 直播/录播  0直播  1录播   */
        public int flag;
        @SerializedName("live_id")
        /**直播liveId  */
        public String liveId;
        /** 清晰度   */
        public int vr;

        public AnchorReplayPageInfo() {
        }

        /**
         * Reads thirteen values in writeToParcel's order, which is not the declaration order.
         * Location comes before title, and both times follow title, so any edit must change both
         * methods together.
         */
        public AnchorReplayPageInfo(Parcel source) {
            anchorUid=source.readLong();
            ballotCount=source.readInt();
            guestCount=source.readInt();
            recordViewer=source.readInt();
            location=source.readString();
            title=source.readString();
            startTime=source.readLong();
            endTime=source.readLong();
            videoUrl=source.readString();
            imageUrl=source.readString();
            flag=source.readInt();
            liveId=source.readString();
            vr=source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings may be null here, since writeString accepts null and readString gives it back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(anchorUid);
            dest.writeInt(ballotCount);
            dest.writeInt(guestCount);
            dest.writeInt(recordViewer);
            dest.writeString(location);
            dest.writeString(title);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeString(videoUrl);
            dest.writeString(imageUrl);
            dest.writeInt(flag);
            dest.writeString(liveId);
            dest.writeInt(vr);
        }

        public static final Parcelable.Creator<AnchorReplayPageInfo> CREATOR = new Parcelable.Creator<AnchorReplayPageInfo>() {
            @Override
            public AnchorReplayPageInfo createFromParcel(Parcel source) {
                return new AnchorReplayPageInfo(source);
            }

            @Override
            public AnchorReplayPageInfo[] newArray(int size) {
                return new AnchorReplayPageInfo[size];
            }
        };
        /**重写 equals  */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AnchorReplayPageInfo that = (AnchorReplayPageInfo)o;
            // Equality depends only on liveId, which may be null; the other fields are ignored.
            if (liveId != null ? !liveId.equals(that.liveId) : that.liveId != null) return false;
            return true;
        }
        /**重写 hashCode*/
        @Override
        public int hashCode() {
            // Built from liveId alone, the field that equals compares.
            return liveId != null ? liveId.hashCode() : 0;
        }


        @Override
        public String toString() {
            return "MobileLiveInfo{" +
                    "ballotCount=" + ballotCount +
                    ", guestCount=" + guestCount +
                    ", anchorUid=" + anchorUid +
                    ", title=" + title +
                    ", video_url=" + videoUrl +
                    ", guestCount=" + guestCount +
                    ", image_url='" + imageUrl + '\'' +
                    ", live_id=" + liveId +
                    ", location='" + location + '\'' +
                    ", record_viewer='" + recordViewer + '\'' +
                    '}';
        }
    }

}
