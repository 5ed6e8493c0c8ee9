/*
 * Logs a subscribe error message and, when the message is not empty, shows an ok-only dialog
 * through the dialog link manager core. The dialog appears as a side effect of constructing the
 * Builder; build() only wraps that builder in a handler, so callers that just need the dialog can
 * drop the result.
 */
package com.yy.mobile.ui.utils.dialog

import com.yy.mobile.kotlinex.does
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreFactory

/**
 *@description :关注异常处理
 */
class SubscribeErrorHandler {
    companion object {
        const val TAG = "SubscribeErrorHandler"
    }

    var builder: Builder

    private constructor(builder: Builder) {
        this.builder = builder
    }

    private constructor() {
        builder = Builder()
    }

    /**
     * 当[error]不为空的时候才展示
     */
    class Builder(error: String = "") {
        init {
            MLog.info(TAG, ": $error")
            // An empty message (the default) only logs, so no dialog is shown.
            error.isNotEmpty()
                .does {
                    // If the core lookup yields null, the dialog is silently skipped.
                    CoreFactory.getCore(IDialogLinkManagerCore::class.java)?.run {
                        dialogLinkManager.showTitleAndMessageOkDialog("账号异常", error, false, false)
                    }
                }
        }

        fun build(): SubscribeErrorHandler {
            return SubscribeErrorHandler(this)
        }
    }
}
