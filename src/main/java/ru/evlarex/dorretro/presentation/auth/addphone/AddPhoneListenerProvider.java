/*
 * Produces, per type code, either the listener of an add-phone fragment or a side effect on the
 * OTP view model. This lets one Function0 class serve as several lazy initializers and callbacks.
 */
package ru.evlarex.dorretro.presentation.auth.addphone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared provider for the add-phone screens; {@code type} selects which value is produced. */
public final class AddPhoneListenerProvider implements Function0 {
    public final int type;
    public final Object target;

    public AddPhoneListenerProvider(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and any value above 2 cast target to a specific fragment and return its W1
        // result cast to that fragment's listener type. Code 2 expects an AddPhoneOtpViewModel
        // instead and returns Unit.
        switch (this.type) {
            case 0:
                return (AddPhoneCaptchaListener) ((AddPhoneCaptchaFragment) this.target).W1();
            case 1:
                return (AddPhoneCompletedListener) ((AddPhoneCompletedFragment) this.target).W1();
            case 2:
                // Clears the entered code
                ((AddPhoneOtpViewModel) this.target).getOtpConfirmationState().setCode("");
                return Unit.INSTANCE;
            default:
                return (AddPhoneRequestOtpListener) ((AddPhoneRequestOtpFragment) this.target).W1();
        }
    }
}
