/*
 * Creates the lazily initialized collaborators of AuthRequestOtpFragment. These are an OtpReceiver
 * wired to the view model, the host listener found through FragmentListenerUtils, and the phone
 * mask input listener.
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import kotlin.jvm.functions.Function0;


import ru.dorretro.core.ui.broadcast.OtpReceiver;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

/** Lazy initializers of {@link AuthRequestOtpFragment}; {@code type} selects which value is created. */
public final class AuthRequestOtpProvider implements Function0 {
    public final int type;
    public final AuthRequestOtpFragment fragment;

    public AuthRequestOtpProvider(AuthRequestOtpFragment authRequestOtpFragment, int type) {
        this.type = type;
        this.fragment = authRequestOtpFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    // Reading the view model here binds the receiver to whichever view model
                    // instance the fragment returns at first access.
                    AuthRequestOtpViewModel viewModel = this.fragment.getViewModel();
                    // Access to the view model's OTP consent intent
                    AuthRequestOtpFragmentOtpReceiverClosure2x2 otpIntentProperty = new AuthRequestOtpFragmentOtpReceiverClosure2x2(viewModel);
                    // The property closure is wrapped in a setter closure. That setter, together
                    // with the callback from ValueFactory, is handed to OtpReceiver.
                    AuthRequestOtpFragmentOtpReceiverClosure2x1 otpIntentSetter = new AuthRequestOtpFragmentOtpReceiverClosure2x1(otpIntentProperty);
                    ValueFactory callback = new ValueFactory(27);
                    return new OtpReceiver(callback, otpIntentSetter);
                }
            case 1:
                // Type 1 looks up an AuthRequestOtpListener for the fragment through
                // FragmentListenerUtils.findListener.
                return FragmentListenerUtils.findListener(this.fragment, AuthRequestOtpListener.class);
            default:
                // Any other type returns a new phone mask listener closure on each invocation, so
                // the caller decides how often one is created.
                return new AuthRequestOtpFragmentPhoneMaskTextInputLayoutListenerClosure2x1(this.fragment);
        }
    }
}
