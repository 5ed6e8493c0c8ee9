/*
 * Holds the latest SessMultiKick in a lazily created singleton. init binds the generated event
 * binder. After that, a multi-kick event stores the kick carried by its args, and a join-channel
 * progress event resets it to null. getSessMultiKick therefore returns null until a kick arrives
 * after the last join progress. Every read and write of the field is logged.
 */
package com.yy.mobile.channelkick;

import androidx.annotation.Nullable;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKick_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.basechannel.SessMultiKick;

@DontProguardClass
public class MultiKickOffManager extends EmptyEventCompat {


	private static final String TAG = "MultiKickOffManager";
	private SessMultiKick mSessMultiKick;

	public void init() {
		// Until init runs, no subscription exists and the stored kick never changes through
		// events.
		onEventBind();
	}

	public static MultiKickOffManager getInstance() {
		return Holder.INSTANCE;
	}

	@Nullable
	public SessMultiKick getSessMultiKick() {
		MLog.info(TAG, "getSessMultiKick called: %s",mSessMultiKick );
		return mSessMultiKick;
	}

	@BusEvent(sync = true)
	public void onJoinChannelProcess(IChannelLinkClient_onJoinChannelProgress_EventArgs eventArgs) {
		MLog.info(TAG,"onJoinChannelProcess" );
		updateSessMultiKick(null);
	}

	@BusEvent
	public void onCurrentMultiKick(IChannelLinkClient_onCurrentMultiKick_EventArgs eventArgs){
		MLog.info(TAG, "onCurrentMultiKick() called with: eventArgs = [" + eventArgs + "]");
		updateSessMultiKick(eventArgs.getKick());
	}

	public void updateSessMultiKick(SessMultiKick sessMultiKick) {
		MLog.info(TAG, "updateSessMultiKick() called with: sessMultiKick = [" + sessMultiKick + "]");
		this.mSessMultiKick = sessMultiKick;
	}

	private MultiKickOffManager() {
	}

	private static class Holder {
		/**
		 * The holder class is initialised on the first getInstance call, and class initialisation
		 * runs once, so one instance is created.
		 */
		private static final MultiKickOffManager INSTANCE = new MultiKickOffManager();
	}


	private EventBinder mEventBinder ;

	@Override
	public void onEventBind() {
		super.onEventBind();
		// Reusing the existing binder keeps repeated onEventBind calls from creating new binders;
		// the binder itself ignores a bind while already bound.
		if(mEventBinder == null){
			mEventBinder=new MultiKickOffManager$$EventBinder();
		}
		mEventBinder.bindEvent(this);
	}

	@Override
	public void onEventUnBind() {
		super.onEventUnBind();
		// Before any bind the binder is null, and only the superclass unbind runs.
		if (mEventBinder != null) {
			mEventBinder.unBindEvent();
		}
	}
}
