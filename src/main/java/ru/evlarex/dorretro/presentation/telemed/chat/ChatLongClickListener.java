/*
 * Runs the given callback on a long click and returns true. This tells Android the long click was
 * consumed, so the view's normal click does not also fire.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final Function0 action;

    public ChatLongClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        action.invoke();
        return true;
    }
}
