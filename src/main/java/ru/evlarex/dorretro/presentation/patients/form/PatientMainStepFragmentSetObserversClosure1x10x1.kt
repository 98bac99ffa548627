/*
 * Asks the held view model to load the patient again on every invocation. The closure stores
 * nothing else.
 */
package ru.evlarex.dorretro.presentation.patients.form

/**
 * Bound reference to [PatientMainStepViewModel.loadPatient] for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x10x1(private val viewModel: PatientMainStepViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadPatient()
    }
}
