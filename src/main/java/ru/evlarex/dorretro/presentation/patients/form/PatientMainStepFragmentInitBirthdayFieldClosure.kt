package ru.evlarex.dorretro.presentation.patients.form

import ru.tinkoff.decoro.FormattedTextChangeListener

/**
 * Listener for birthday text changes in [PatientMainStepFragment]
 */
class PatientMainStepFragmentInitBirthdayFieldClosure(private val fragment: PatientMainStepFragment) : FormattedTextChangeListener {

    /**
     * Null from the formatter becomes an empty string, and any earlier validation error is cleared
     * on every edit.
     */
    override fun a(value: String?) {
        val state = fragment.viewModel.birthdayState

        state.setText(value.orEmpty())
        state.setError(null)
    }
}
