/*
 * Click listener for a PhoneMaskTextInputLayout whose variant picks the action. Variant 0 tells
 * the layout's listener that send-code was clicked; any other variant hands the click to
 * handleClick.
 */
package ru.dorretro.core.ui.view;

import android.view.View;

public final class PhoneMaskClickListener implements View.OnClickListener {
    public final int variant;
    public final PhoneMaskTextInputLayout layout;

    public PhoneMaskClickListener(PhoneMaskTextInputLayout phoneMaskTextInputLayout, int variant) {
        this.variant = variant;
        this.layout = phoneMaskTextInputLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    PhoneMaskTextInputLayout.Listener listener;
                    listener = this.layout.getListener();
                    // With no listener set, a click on the send-code path does nothing.
                    if (listener != null) {
                        listener.onSendCodeClick();
                    }
                    return;
                }
            default:
                PhoneMaskTextInputLayout.handleClick(this.layout);
                return;
        }
    }
}
