/*
 * Turns each SubscribeChannelMessageAction sent through YYStore into channel message subscribe or
 * unsubscribe calls on ServiceProtocol, and keeps the ssids it has subscribed. Building an object
 * registers the processor, so going through the lazy instance registers it once. A subscribe
 * attaches BarrageRxBus to LiveProtocol before it subscribes. An unsubscribe detaches that bus
 * when no tracked ssid would be left. mSubscribedSsidList is the only state, and process and
 * unSubscribeChannel both read and change it.
 */
package com.yy.mobile.channel

import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.barrage.BarrageRxBus
import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.model.Processor
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol
import com.yy.mobile.sdkwrapper.yylive.LiveProtocol
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.core.reqaction.SubscribeChannelMessageAction

/**
 * 频道消息处理
 */
class OutSideLiveChannelProcessor : EventCompat {

    /**
     * Holds every subscribed ssid. A new subscribe adds the ssids not tracked yet.
     */
    private var mSubscribedSsidList = mutableListOf<Long>()

    init {
        registerProcessor()
        onEventBind()
    }

    override fun onEventBind() {
        //这里不订阅了
    }

    override fun onEventUnBind() {
    }

    private fun registerProcessor() {
        MLog.info(TAG, "registerProcessor")
        YYStore.INSTANCE.registerProcessor(object :
            Processor<SubscribeChannelMessageAction, Void> {
            override fun getActionClass(): Class<SubscribeChannelMessageAction> {
                return SubscribeChannelMessageAction::class.java
            }

            // Returns null in every branch. An empty ssids list means "unsubscribe everything
            // tracked" when isSubscribe is false, but when isSubscribe is true it is logged and
            // rejected.
            override fun process(action: SubscribeChannelMessageAction): Void? {
                //用户uid列表
                val ssidList: MutableList<Long>? = action.ssids
                //频道订阅类型
                val subscribeType = intArrayOf(31)
                //订阅or取消标志
                if (action.isSubscribe) {
                    if (FP.empty(ssidList)) {
                        MLog.error(TAG, "subscribeChannelMessage uidList is empty")
                        return null
                    }
                    // Only ssids missing from the tracked list are added, e.g. tracked [1,2] plus
                    // ssids [2,3] gives [1,2,3].
                    mSubscribedSsidList.addAll(ssidList!!.filter { it !in mSubscribedSsidList })
                    MLog.info(
                        TAG,
                        "subscribeChannelMessage" + " mSubscrbedSsidList : $mSubscribedSsidList"
                    )
                    // The whole incoming list goes to the service, including ssids that were
                    // already tracked.
                    subscribeChannel(subscribeType, ssidList)
                } else {
                    // 一次性取消
                    if (FP.empty(mSubscribedSsidList)) {
                        MLog.error(TAG, "unsubscribeChannelMessage uidList is empty")
                        return null
                    }

                    if (FP.empty(ssidList)) {
                        MLog.info(
                            TAG,
                            "all unsubscribeChannelMessage" + " mSubscrbedSsidList : $mSubscribedSsidList"
                        )
                        // This must run before clear, because the tracked list object itself is
                        // passed and clearing it first would send an empty list. Here
                        // unsubscribeList is the tracked list, so the bus is removed.
                        unSubscribeChannel(subscribeType, mSubscribedSsidList)
                        mSubscribedSsidList.clear()
                    } else {
                        // 多次取消
                        val unsubscribeList = mutableListOf<Long>()
                        // Only tracked ssids are unsubscribed and dropped, e.g. tracked [1,2] with
                        // ssids [1,3] sends [1] and leaves [2], so the bus stays attached.
                        ssidList?.forEach {
                            if (mSubscribedSsidList.contains(it)) {
                                mSubscribedSsidList.remove(it)
                                unsubscribeList.add(it)
                                MLog.info(TAG, "unsubscribeChannelMessage $it")
                            }
                        }
                        unSubscribeChannel(subscribeType, unsubscribeList)
                    }

                }
                return null
            }

        })
    }


    private fun subscribeChannel(subscribeType: IntArray, ssidList: MutableList<Long>) {
        // The bus is attached again on every subscribe call.
        LiveProtocol.Factory.get()
            .initEventHandler(BarrageRxBus.getInstance())
        ServiceProtocol.Factory.get().subscribeMultiChannelMessage(subscribeType, ssidList)
    }

    private fun unSubscribeChannel(subscribeType: IntArray, unsubscribeList: MutableList<Long>) {
        // The bus is removed only when no tracked ssid is left after this unsubscribe.
        if (unsubscribeList.containsAll(mSubscribedSsidList)) {
            LiveProtocol.Factory.get().removeBus(BarrageRxBus.getInstance())
        }
        ServiceProtocol.Factory.get()
            .unSubscribeMultiChannelMessageInChannel(subscribeType, unsubscribeList)
    }

    companion object {
        const val TAG = "OutSideLiveChannelProcessor"

        val instance: OutSideLiveChannelProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OutSideLiveChannelProcessor()
        }
    }
}
