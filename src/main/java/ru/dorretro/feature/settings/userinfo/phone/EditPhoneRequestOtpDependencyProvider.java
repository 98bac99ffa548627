/*
 * Supplies, by kind, either the request-OTP screen's listener, obtained through
 * FragmentListenerUtils.requireListener with the EditPhoneRequestOtpListener class, or a new
 * phone-mask input listener closure bound to the same fragment.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;
import ru.dorretro.feature.settings.userinfo.EditPhoneRequestOtpListener;

public final class EditPhoneRequestOtpDependencyProvider implements Function0 {
    // Selects which dependency invoke() returns.
    public final int kind;
    public final EditPhoneRequestOtpFragment fragment;

    public EditPhoneRequestOtpDependencyProvider(EditPhoneRequestOtpFragment editPhoneRequestOtpFragment, int kind) {
        this.kind = kind;
        this.fragment = editPhoneRequestOtpFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The result is cast to EditPhoneRequestOtpListener, so an object of another type
                // throws ClassCastException here.
                return (EditPhoneRequestOtpListener) FragmentListenerUtils.requireListener(this.fragment, EditPhoneRequestOtpListener.class);
            default:
                // Each invoke with a non-zero kind builds a fresh closure object; nothing is
                // cached in this provider.
                return new EditPhoneRequestOtpFragmentPhoneMaskTextInputLayoutListenerClosure2x1(this.fragment);
        }
    }
}
