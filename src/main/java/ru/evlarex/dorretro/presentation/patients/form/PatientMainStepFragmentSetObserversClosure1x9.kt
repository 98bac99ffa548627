/*
 * Hands the whole SpinnerInput to the gender layout in one call. binding!! throws if the
 * fragment's binding is null when the value arrives.
 */
package ru.evlarex.dorretro.presentation.patients.form

import ru.dorretro.core.ui.view.SpinnerInput

/**
 * Gender input setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x9(private val fragment: PatientMainStepFragment) : suspend (SpinnerInput) -> Unit {

    override suspend fun invoke(input: SpinnerInput) {
        fragment.binding!!.inputLayoutGender.setInput(input)
    }
}
