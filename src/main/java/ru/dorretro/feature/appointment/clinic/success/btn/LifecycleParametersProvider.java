/*
 * Supplies Koin constructor parameters holding one captured Lifecycle, building a new holder on
 * each call.
 */
package ru.dorretro.feature.appointment.clinic.success.btn;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Koin parameter provider wrapping the lifecycle; every kind yields the same
 * parametersOf(lifecycle) result, so kind only separates call sites.
 */
public final class LifecycleParametersProvider implements Function0<ParametersHolder> {
    public final int kind;
    /**
     * This is the only value put into the parameters, so the resulting holder contains just this
     * one entry.
     */
    public final Lifecycle lifecycle;

    public LifecycleParametersProvider(Lifecycle lifecycle, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        Lifecycle lifecycle = this.lifecycle;
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(lifecycle);
            case 1:
                return ParametersHolderKt.parametersOf(lifecycle);
            case 2:
                return ParametersHolderKt.parametersOf(lifecycle);
            default:
                return ParametersHolderKt.parametersOf(lifecycle);
        }
    }
}
