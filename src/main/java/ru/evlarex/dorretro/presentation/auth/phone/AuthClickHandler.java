/*
 * Routes clicks from three phone-auth fragments to their listeners. The type code fixes which
 * fragment class the stored Fragment is cast to.
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Click listener shared by the phone auth fragments; {@code type} selects the fragment. */
public final class AuthClickHandler implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public AuthClickHandler(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 retries the captcha, 1 continues from the congratulations screen, and any other
        // value calls onOrderClick through AuthRequestOtpFragment.getListener. The type must match
        // the fragment passed in, or the cast throws.
        switch (this.type) {
            case 0:
                ((AuthCaptchaListener) ((AuthCaptchaFragment) this.fragment).listener.getValue()).onCaptchaRetry();
                return;
            case 1:
                ((AuthPhoneCongratulationsListener) ((AuthPhoneCongratulationsFragment) this.fragment).listener.getValue()).onContinueClick();
                return;
            default:
                ((AuthRequestOtpFragment) this.fragment).getListener().onOrderClick();
                return;
        }
    }
}
