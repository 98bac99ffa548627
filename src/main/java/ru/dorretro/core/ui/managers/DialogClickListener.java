/*
 * Adapts a Kotlin no-argument callback to a dialog click listener that runs the callback whichever
 * button is pressed.
 */
package ru.dorretro.core.ui.managers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogClickListener(final int kind, final Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Kinds 0 to 2 and any other value all invoke the callback once; neither the dialog nor
        // which is read.
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 2:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
