/*
 * Supplies one boolean from an auth form state each time it is invoked. The variant picks the
 * value: 1 reads whether the phone field is valid, and every other variant reads the current
 * loading flag.
 */
package ru.dorretro.feature.onboarding.form.auth;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class AuthFormStateReader implements Function0 {
    /**
     * Only 1 takes a different branch, so 0, 2 or any other number all return the loading flag.
     */
    public final int variant;
    public final FormOnboardingAuthStateImpl state;

    public AuthFormStateReader(FormOnboardingAuthStateImpl formOnboardingAuthStateImpl, int i) {
        this.variant = i;
        this.state = formOnboardingAuthStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool;
        FormOnboardingAuthStateImpl formOnboardingAuthStateImpl = this.state;
        switch (this.variant) {
            case 0:
                // The loading state is read at call time, so each invoke returns the latest flag
                // rather than a value captured when the reader was built.
                bool = (Boolean) ((SnapshotMutableStateImpl) formOnboardingAuthStateImpl.loading).getValue();
                bool.booleanValue();
                break;
            case 1:
                bool = formOnboardingAuthStateImpl.phoneState.getFormState().field.isValid;
                break;
            case 2:
                bool = (Boolean) ((SnapshotMutableStateImpl) formOnboardingAuthStateImpl.loading).getValue();
                bool.booleanValue();
                break;
            default:
                bool = (Boolean) ((SnapshotMutableStateImpl) formOnboardingAuthStateImpl.loading).getValue();
                bool.booleanValue();
                break;
        }
        return bool;
    }
}
