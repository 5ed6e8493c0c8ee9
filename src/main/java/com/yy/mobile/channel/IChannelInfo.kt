package com.yy.mobile.channel

/**
 * 频道信息，包括频道房间号和入口。
 */
interface IChannelInfo {

    /**
     * 频道入口。
     */
    var entry: String

    /**
     * 房间号。
     */
    var roomId: String

}
