/*
 * Click listener for a chat popup menu button. It dismisses the fragment's popup and then runs the
 * button's own onClick action. Both variant branches do exactly this, in this order. As a result,
 * the action runs only after the popup has already been dismissed.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import android.view.View;

import ru.evlarex.dorretro.presentation.telemed.chat.ChatPopupButton;

public final class PopupButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final ChatPopupButton button;
    public final FeedbackChatFragment fragment;

    public PopupButtonClickListener(FeedbackChatFragment fragment, ChatPopupButton button, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Branch 0 and the default branch are identical, so the variant value has no effect on
        // behaviour.
        switch (this.variant) {
            case 0:
                this.fragment.dismissPopup();
                this.button.onClick.invoke();
                return;
            default:
                this.fragment.dismissPopup();
                this.button.onClick.invoke();
                return;
        }
    }
}
