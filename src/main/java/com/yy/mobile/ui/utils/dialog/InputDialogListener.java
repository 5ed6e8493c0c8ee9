/*
 * confirm receives the entered text, while cancel and onExit carry no data.
 */
package com.yy.mobile.ui.utils.dialog;

/**
 * Callbacks of the input dialogs. confirm returns whether the dialog may close.
 */
public interface InputDialogListener {

    boolean confirm(String input);

    void cancel();

    void onExit();
}
