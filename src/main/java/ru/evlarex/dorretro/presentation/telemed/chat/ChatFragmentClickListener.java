/*
 * Handles a click on a chat popup item by dismissing the fragment's popup and then running the
 * event handler. Both variants take this same path.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import android.view.View;

public final class ChatFragmentClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance stands for
    public final int variant;
    public final TelemedChatFragment fragment;
    public final TelemedChatEventHandler action;

    public ChatFragmentClickListener(TelemedChatFragment fragment, TelemedChatEventHandler action, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The popup is dismissed before the handler runs, so the popup is already closed
                // when the handler starts.
                fragment.dismissPopup();
                action.invoke();
                return;
            default:
                fragment.dismissPopup();
                action.invoke();
                return;
        }
    }
}
