/*
 * Forwards two RxBus event types to a MultiKickOffManager. bindEvent acts only on the first call
 * while invoke is false: it stores the target and subscribes the shared consumer to both event
 * classes, keeping each subscription in the disposable list. projectEventConsume then routes each
 * event by type to the matching handler. Any throwable from a handler goes to BusEventErrorHandler
 * rather than escaping the subscription.
 */
package com.yy.mobile.channelkick;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKick_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

/**
 * 该类通过接收RxBus消息通知，之后分发消息
 *
 * @see EventProxy
 */
public class MultiKickOffManager$$EventBinder extends EventProxy<MultiKickOffManager> {

    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false reach no handler.
        if (invoke.get()) {
            if (event instanceof IChannelLinkClient_onJoinChannelProgress_EventArgs) {
                try {
                    target.onJoinChannelProcess((IChannelLinkClient_onJoinChannelProgress_EventArgs) event);
                } catch (Throwable t) {
                    BusEventErrorHandler.handleThrow(target, "onJoinChannelProcess", event, t);
                }
            }
            if (event instanceof IChannelLinkClient_onCurrentMultiKick_EventArgs) {
                try {
                    target.onCurrentMultiKick((IChannelLinkClient_onCurrentMultiKick_EventArgs) event);
                } catch (Throwable t) {
                    BusEventErrorHandler.handleThrow(target, "onCurrentMultiKick", event, t);
                }
            }
        }
    }


    @Override
    public void bindEvent(MultiKickOffManager target) {
        // The compare-and-set makes a repeated bindEvent a no-op while bound, so the target is not
        // replaced and no duplicate subscriptions are added.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelProgress_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onCurrentMultiKick_EventArgs.class, true).subscribe(mProjectConsumer));
        }
    }
}
