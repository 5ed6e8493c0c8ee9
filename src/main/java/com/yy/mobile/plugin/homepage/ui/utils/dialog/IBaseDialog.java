/*
 * Contract for dialog content: init receives the Dialog to configure and fill.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.Dialog;

/**
 * Content of a dialog shown by DialogLinkManager.showDialog: init fills the dialog it is given.
 */
public interface IBaseDialog {

    void init(Dialog dialog);
}
