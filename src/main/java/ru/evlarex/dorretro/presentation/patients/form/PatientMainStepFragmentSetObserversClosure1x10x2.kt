/*
 * Each call reloads the patient through the view model it holds. No result is returned and no
 * state is kept.
 */
package ru.evlarex.dorretro.presentation.patients.form

/**
 * Bound reference to [PatientMainStepViewModel.loadPatient] for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x10x2(private val viewModel: PatientMainStepViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadPatient()
    }
}
