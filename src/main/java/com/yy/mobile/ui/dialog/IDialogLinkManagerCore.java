/*
 * Single-method contract that returns a DialogLinkManager.
 */
package com.yy.mobile.ui.dialog;

/**
 * Handed in by the app: gives the dialog manager of the current screen.
 */
public interface IDialogLinkManagerCore {

    DialogLinkManager getDialogLinkManager();
}
