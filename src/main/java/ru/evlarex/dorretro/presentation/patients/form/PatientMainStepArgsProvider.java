/*
 * Reads the fragment's navigation arguments only when invoked, takes their input value and wraps
 * it as the single element of a Koin parameter holder.
 */
package ru.evlarex.dorretro.presentation.patients.form;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolderKt;

// Passes the fragment's navigation input to the view model as Koin parameters
public final class PatientMainStepArgsProvider implements Function0 {
    public final PatientMainStepFragment fragment;

    public PatientMainStepArgsProvider(PatientMainStepFragment patientMainStepFragment) {
        this.fragment = patientMainStepFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh NavArgsLazy is built on each invoke, so arguments are resolved from the fragment
        // at call time through the closure that wraps it.
        NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PatientMainStepFragmentArgs.class), new PatientMainStepFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(this.fragment));
        // Only the input is passed, as the sole parameter at index 0.
        return ParametersHolderKt.parametersOf(new Object[]{((PatientMainStepFragmentArgs) navArgsLazy.getValue()).getInput()});
    }
}
