/*
 * Handles a back press in the auth flow. It first asks the shared auth state to step back within
 * itself. It calls the outer onBack only when goBack returns false, so the screen is left only
 * when the state reports that it could not go back.
 */
package ru.dorretro.feature.onboarding.appointment.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl;

public final class AuthRequiredAction implements Function0 {
    public final FormOnboardingAuthStateImpl authState;
    public final int variant;
    public final Function0 onBack;

    public AuthRequiredAction(FormOnboardingAuthStateImpl authState, Function0 onBack, int variant) {
        this.variant = variant;
        this.authState = authState;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.authState.goBack()) {
                    this.onBack.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.authState.goBack()) {
                    this.onBack.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
