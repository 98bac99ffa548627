/*
 * Routes a click on one of three phone-editing screens to that screen's listener: kind 0 cancels
 * the captcha, kind 1 cancels the OTP request, and any other value dismisses the result. Each
 * branch casts the fragment to the type its kind expects, so a fragment of the wrong type throws
 * ClassCastException on click.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import ru.dorretro.feature.settings.userinfo.EditPhoneCaptchaListener;
import ru.dorretro.feature.settings.userinfo.EditPhoneRequestOtpListener;
import ru.dorretro.feature.settings.userinfo.EditPhoneResultListener;

public final class EditPhoneClickListener implements View.OnClickListener {
    // Selects which fragment type and listener callback the click goes to.
    public final int kind;
    /**
     * Kept as a plain Fragment and cast to the concrete screen type inside onClick.
     */
    public final Fragment fragment;

    public EditPhoneClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // The captcha fragment's args value is cast straight to EditPhoneCaptchaListener
            // before onCaptchaCancel is called.
            case 0:
                ((EditPhoneCaptchaListener) ((EditPhoneCaptchaFragment) this.fragment).args.getValue()).onCaptchaCancel();
                return;
            // The listener sits behind a Kotlin Lazy, so it is resolved on the first click rather
            // than when this click listener is created.
            case 1:
                ((EditPhoneRequestOtpListener) ((Lazy) ((EditPhoneRequestOtpFragment) this.fragment).listener).getValue()).onRequestCancel();
                return;
            // Any kind other than 0 or 1 lands here, so the fragment must be an
            // EditPhoneResultFragment.
            default:
                ((EditPhoneResultListener) ((EditPhoneResultFragment) this.fragment).listener.getValue()).onResultDismiss();
                return;
        }
    }
}
