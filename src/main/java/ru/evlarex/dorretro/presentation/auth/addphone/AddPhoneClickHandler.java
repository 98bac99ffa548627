/*
 * Routes a view click to the listener of one of two add-phone fragments, chosen by the type code
 * given at construction.
 */
package ru.evlarex.dorretro.presentation.auth.addphone;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Click listener shared by the add-phone fragments; {@code type} selects which fragment's listener is notified. */
public final class AddPhoneClickHandler implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public AddPhoneClickHandler(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 casts the fragment to AddPhoneCaptchaFragment and asks its listener to retry the
        // captcha. Any other value treats the fragment as AddPhoneCompletedFragment, so a type
        // that does not match the fragment throws ClassCastException on click.
        switch (this.type) {
            case 0:
                ((AddPhoneCaptchaListener) ((AddPhoneCaptchaFragment) this.fragment).listener.getValue()).onCaptchaRetry();
                return;
            default:
                ((AddPhoneCompletedListener) ((AddPhoneCompletedFragment) this.fragment).listener.getValue()).onContinueClick();
                return;
        }
    }
}
