/*
 * Click action that writes a fixed onboarding source option into shared mutable state, so
 * composables reading that state see the new choice. It returns Unit.
 */
package ru.dorretro.feature.onboarding.organic;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow;

public final class OnboardingSourceSetter implements Function0 {
    public final int variant;
    public final OnboardingSourceFlow option;
    public final MutableState sourceState;

    public OnboardingSourceSetter(OnboardingSourceFlow onboardingSourceFlow, MutableState mutableState, int variant) {
        this.variant = variant;
        this.option = onboardingSourceFlow;
        this.sourceState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches store the same option, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                // Replaces any earlier selection; clicking again stores the same option again.
                this.sourceState.setValue(this.option);
                break;
            default:
                this.sourceState.setValue(this.option);
                break;
        }
        return Unit.INSTANCE;
    }
}
