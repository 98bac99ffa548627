/*
 * Closes the chat fragment's popup and then runs the onClick callback of the tapped popup button.
 * Both variants follow this path.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import android.view.View;

public final class ChatPopupClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance stands for
    public final int variant;
    public final TelemedChatFragment fragment;
    public final ChatPopupButton button;

    public ChatPopupClickListener(TelemedChatFragment fragment, ChatPopupButton button, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                fragment.dismissPopup();
                // The callback belongs to the button captured for this listener, so each popup
                // button needs its own listener instance.
                button.onClick.invoke();
                return;
            default:
                fragment.dismissPopup();
                button.onClick.invoke();
                return;
        }
    }
}
