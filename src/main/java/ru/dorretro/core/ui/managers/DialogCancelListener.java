/*
 * Adapts a Kotlin no-argument callback to a dialog cancel listener that runs the callback when the
 * dialog is cancelled.
 */
package ru.dorretro.core.ui.managers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Function0 callback;

    public DialogCancelListener(final int kind, final Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Every kind, listed or not, runs the callback exactly once, and the dialog argument is
        // never read.
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            default:
                callback.invoke();
        }
    }
}
