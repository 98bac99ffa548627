/*
 * Captures every argument of one AppointmentOnboardingAuthScaffold call so that the call can be
 * replayed. The constructor stores the auth state, thirteen click and change callbacks and two
 * Compose bit masks. Each time invoke runs, it passes all of them back into the scaffold together
 * with the Composer it is given. No field changes after construction, so every replay gets the
 * same callbacks and the same state object.
 */
package ru.dorretro.feature.onboarding.appointment.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl;

public final class AppointmentAuthScreenLambda implements Function2 {
    /**
     * The same state instance goes to every replay, so the scaffold sees anything the state has
     * changed since the first call.
     */
    public final FormOnboardingAuthStateImpl $authState;
    public final int $changed;
    public final int $default;
    public final Function0 $onAgreementClick;
    public final Function0 $onBackClick;
    public final Function0 $onCloseClick;
    public final Function1 $onCodeChange;
    public final Function0 $onContinueClick;
    public final Function0 $onForgotPasswordClick;
    public final Function0 $onHelpClick;
    public final Function1 $onPhoneChange;
    public final Function0 $onPrivacyClick;
    public final Function0 $onRegisterClick;
    public final Function0 $onResendClick;
    public final Function1 $onTextFieldChange;
    public final Function0 $onTermsClick;

    /**
     * Parameters arrive in the scaffold's argument order, which differs from the alphabetical
     * field order. Ten of them share the Function0 type, so swapping two here would still compile
     * but would wire a click to the wrong handler.
     */
    public AppointmentAuthScreenLambda(FormOnboardingAuthStateImpl authState, Function0 onContinueClick, Function0 onBackClick, Function0 onRegisterClick, Function0 onForgotPasswordClick, Function0 onCloseClick, Function1 onPhoneChange, Function1 onCodeChange, Function0 onResendClick, Function0 onHelpClick, Function1 onTextFieldChange, Function0 onPrivacyClick, Function0 onTermsClick, Function0 onAgreementClick, int changed, int defaultFlags) {
        this.$authState = authState;
        this.$onContinueClick = onContinueClick;
        this.$onBackClick = onBackClick;
        this.$onRegisterClick = onRegisterClick;
        this.$onForgotPasswordClick = onForgotPasswordClick;
        this.$onCloseClick = onCloseClick;
        this.$onPhoneChange = onPhoneChange;
        this.$onCodeChange = onCodeChange;
        this.$onResendClick = onResendClick;
        this.$onHelpClick = onHelpClick;
        this.$onTextFieldChange = onTextFieldChange;
        this.$onPrivacyClick = onPrivacyClick;
        this.$onTermsClick = onTermsClick;
        this.$onAgreementClick = onAgreementClick;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The mask comes from the stored $changed with bit 0 set, then normalized by
        // updateChangedFlags; a stored 4 becomes updateChangedFlags(5).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Default-argument bits are passed as stored, so defaulted parameters are resolved exactly
        // as in the first call.
        int defaultFlags = this.$default;
        // The first argument must be a Composer; anything else fails this cast with
        // ClassCastException.
        AppointmentOnboardingAuthScreenKt.AppointmentOnboardingAuthScaffold(this.$authState, this.$onContinueClick, this.$onBackClick, this.$onRegisterClick, this.$onForgotPasswordClick, this.$onCloseClick, this.$onPhoneChange, this.$onCodeChange, this.$onResendClick, this.$onHelpClick, this.$onTextFieldChange, this.$onPrivacyClick, this.$onTermsClick, this.$onAgreementClick, (Composer) obj, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
