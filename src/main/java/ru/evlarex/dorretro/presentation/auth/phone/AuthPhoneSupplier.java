/*
 * Produces a phone-auth value per type code: clearing the OTP code, a fragment listener, or a
 * Boolean derived from the entered code.
 */
package ru.evlarex.dorretro.presentation.auth.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Shared provider for the phone auth screens; {@code type} selects which value is produced. */
public final class AuthPhoneSupplier implements Function0 {
    public final int type;
    public final Object target;

    public AuthPhoneSupplier(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch expects a different target class: a view model, two fragments, and
        // OtpConfirmationStateImpl. The caller must pair type and target correctly, because a
        // mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                // Clears the entered code
                ((AuthByOtpViewModel) this.target).getOtpConfirmationState().setCode("");
                return Unit.INSTANCE;
            case 1:
                return (AuthCaptchaListener) ((AuthCaptchaFragment) this.target).W1();
            case 2:
                return (AuthPhoneCongratulationsListener) ((AuthPhoneCongratulationsFragment) this.target).W1();
            default:
                // Returns the negated result of StringsKt.A on the current code, boxed as a
                // Boolean.
                return Boolean.valueOf(!StringsKt.A(((OtpConfirmationStateImpl) this.target).getCode()));
        }
    }
}
