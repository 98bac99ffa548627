/*
 * Returns the result of ParametersHolderKt.b applied to the activity's flowParams field.
 */
package ru.dorretro.feature.appointment.clinic;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ACFlowParametersProvider implements Function0 {
    public final ACFlowActivity activity;

    public ACFlowParametersProvider(ACFlowActivity aCFlowActivity) {
        this.activity = aCFlowActivity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = ACFlowActivity.defaultValue;
        // flowParams is read each time invoke runs, not when the provider is constructed, so the
        // value current at that moment is used.
        return ParametersHolderKt.b(this.activity.flowParams);
    }
}
