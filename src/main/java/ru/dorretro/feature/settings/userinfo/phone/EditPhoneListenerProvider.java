/*
 * Lazily resolves the listener for the captcha or the result phone screen. Kind 0 casts the
 * fragment to EditPhoneCaptchaFragment and its W1() result to EditPhoneCaptchaListener; any other
 * kind does the same for the result screen. A fragment or W1() result of the wrong type throws
 * ClassCastException on invoke.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.dorretro.feature.settings.userinfo.EditPhoneCaptchaListener;
import ru.dorretro.feature.settings.userinfo.EditPhoneResultListener;

public final class EditPhoneListenerProvider implements Function0 {
    // Selects which fragment type and listener invoke() resolves.
    public final int kind;
    public final Fragment fragment;

    public EditPhoneListenerProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (EditPhoneCaptchaListener) ((EditPhoneCaptchaFragment) this.fragment).W1();
            default:
                return (EditPhoneResultListener) ((EditPhoneResultFragment) this.fragment).W1();
        }
    }
}
