/*
 * Supplies the parameters for the patient-form main-info screen: each call reads the fragment's
 * lazily resolved navigation arguments and returns the result of passing their input value to
 * ParametersHolderKt.b.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class PatientFormMainInfoParamsProvider implements Function0 {
    public final PatientFormMainInfoFragment fragment;

    public PatientFormMainInfoParamsProvider(PatientFormMainInfoFragment patientFormMainInfoFragment) {
        this.fragment = patientFormMainInfoFragment;
    }

    @Override
    public final Object invoke() {
        return ParametersHolderKt.b(((PatientFormMainInfoFragmentArgs) ((Lazy) this.fragment.navArgs).getValue()).input);
    }
}
