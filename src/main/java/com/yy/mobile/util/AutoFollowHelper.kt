/*
 * Follows a user automatically once a login succeeds, shared as one lazily created singleton.
 * startAutoFollow waits for the first login-success event on RxBus, pauses two seconds, posts the
 * source type and calls the subscribe core, then shows a toast and reports a statistic, or shows
 * an error dialog. A lifecycle observer on the source activity cancels the pending follow when the
 * user comes back without being logged in, giving third-party logins a five-second grace timer.
 * doFinally resets the login type and detaches the observer whether the chain succeeds, fails or
 * is disposed.
 */
package com.yy.mobile.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginType
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.main.events.AutoFollowFromTypeEvent
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.dialog.SubscribeErrorHandler
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory
import com.garvato.core.statistic.IHiidoStatisticCore
import com.garvato.core.subscribe.ISubscribeCore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AutoFollowHelper private constructor() {
    /**
     * Holds the pending follow chain; disposing it cancels the follow and runs its doFinally.
     */
    private var autoFollowDisposable: Disposable? = null
    /**
     * Pending five-second cancel timer, used only for third-party logins; a login success disposes
     * it.
     */
    private var delayCancelFollowTimer: Disposable? = null
    private var currentLoginType = LoginType.None

    companion object {
        private const val EVENT_ID_FOLLOW = "51214"
        private const val EVENT_LABEL_AUTOFOLLOW = "0001"
        private const val TAG = "AutoFollowHelper"

        val Instance: AutoFollowHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoFollowHelper()
        }
    }

    private var currentLifecycleObserver: LifecycleObserver? = null

    private fun getLifecycleObserver(): LifecycleObserver {
        // Each call builds a fresh observer and stores it, so the field always points at the one
        // most recently attached.
        currentLifecycleObserver = object : LifecycleObserver {
            private var hasReceivePause = false
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Adding an observer to an already resumed activity replays ON_RESUME, so only a
                // resume after a pause counts as returning from the login flow.
                if (!hasReceivePause) return
                if (!LoginUtil.isLogined()) {
                    // A third-party login may finish after the activity resumes, so the cancel is
                    // delayed instead of immediate.
                    if (currentLoginType == LoginType.ThirParty) {
                        delayCancelAutoFollow()
                    } else {
                        cancelAutoFollow()
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                hasReceivePause = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                cancelAutoFollow()
                currentLifecycleObserver = null
            }
        }
        return currentLifecycleObserver!!
    }

    /**
     * The type is recorded only while a follow is still pending; otherwise the call does nothing.
     */
    fun setLoginType(loginType: LoginType) {
        autoFollowDisposable?.takeIf { !it.isDisposed }?.run {
            MLog.info(TAG, "setLoginType->$loginType")
            currentLoginType = loginType
        }
    }

    fun onLoginDialogDismiss(loginType: LoginType) {
        // Closing the login dialog with no login type means no login is under way, so the pending
        // follow is cancelled.
        if (loginType == LoginType.None) {
            cancelAutoFollow()
        } else {
            currentLoginType = loginType
        }
    }

    /**
     * 开始自动关注的流程
     */
    fun startAutoFollow(
        uid: Long,
        sourceActivity: Activity,
        fromType: String?,
        checkABTest: Boolean
    ) {
        if (uid <= 0L) {
            return
        }

        // For example "12" gives 12, while null or "abc" gives -1.
        val sourceType = fromType?.toIntOrNull() ?: -1

        MLog.info(TAG, "startAutoFollow uid:$uid")

        // Disposing the earlier chain runs its doFinally, which removes the previous observer
        // before a new one replaces it.
        autoFollowDisposable?.dispose()
        delayCancelFollowTimer?.dispose()
        if (sourceActivity is FragmentActivity) {
            sourceActivity.lifecycle.addObserver(getLifecycleObserver())
        }
        // firstOrError takes one login-success event and completes, so the follow runs at most
        // once per start.
        autoFollowDisposable = RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs::class.java)
            .firstOrError()
            .flatMap {
                //等两秒后进行关注操作
                delayCancelFollowTimer?.dispose()
                Single.timer(2000, TimeUnit.MILLISECONDS)
            }
            .flatMap {
                RxBus.getDefault().post(AutoFollowFromTypeEvent(fromType ?: "null"))
                // Both the RxBus post and the subscribe call run two seconds after the
                // login-success event, once the timer fires.
                CoreFactory.getCore(ISubscribeCore::class.java).subscribeSingle(uid)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                currentLoginType = LoginType.None
                if (sourceActivity is FragmentActivity && currentLifecycleObserver != null) {
                    sourceActivity.lifecycle.removeObserver(currentLifecycleObserver!!)
                }
            }
            .subscribe(
                {
                    if (it.isSuccess) {
                        SingleToastUtil.showToast("关注成功")
                        reportAutoFollowSuccess(sourceType)
                    } else {
                        // A failed result shows the server error message, and shows nothing if
                        // that message is empty.
                        SubscribeErrorHandler.Builder(it.errorMsg).build()
                    }
                }, {
                    MLog.error(TAG, "autoFollow error:", it)
                    SubscribeErrorHandler.Builder("关注失败，请稍后重试").build()
                }
            )
    }

    private fun reportAutoFollowSuccess(sourceType: Int) {
        val property = Property()
        // The source type is sent under key1, so an unparsable fromType is reported as -1.
        property.putString("key1", sourceType.toString())
        CoreFactory.getCore(IHiidoStatisticCore::class.java)
            .sendEventStatistic(EVENT_ID_FOLLOW, EVENT_LABEL_AUTOFOLLOW, property)
    }

    fun cancelAutoFollow() {
        autoFollowDisposable?.run {
            MLog.info(TAG, "cancelAutoFollow")
        }
        // Safe to call repeatedly; disposing an already disposed chain has no effect.
        autoFollowDisposable?.dispose()
    }

    private fun delayCancelAutoFollow() {
        // Restarting replaces any earlier timer, so only the latest five-second countdown can
        // cancel.
        delayCancelFollowTimer?.dispose()
        // Fires on the main thread, where disposing the follow runs doFinally and removeObserver.
        delayCancelFollowTimer = Flowable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                {
                    cancelAutoFollow()
                }, RxUtils.errorConsumer(TAG)
            )
    }
}
