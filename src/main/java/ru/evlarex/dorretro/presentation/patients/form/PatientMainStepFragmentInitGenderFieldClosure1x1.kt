package ru.evlarex.dorretro.presentation.patients.form

import ru.dorretro.core.ui.view.SpinnerInputLayout

/**
 * Listener for gender selection change in [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentInitGenderFieldClosure1x1(private val viewModel: PatientMainStepViewModel) : SpinnerInputLayout.Listener {
    override fun onItemSelected(position: Int) {
        val flow = viewModel.genderState
        // Replaces the whole value with a copy so the flow sees a new instance; only the gender
        // selected index changes.
        flow.value = flow.value.copy(selectedIndex = position)
    }
}
