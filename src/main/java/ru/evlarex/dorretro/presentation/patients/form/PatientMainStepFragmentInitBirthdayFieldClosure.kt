package ru.evlarex.dorretro.presentation.patients.form

import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.FormattedTextChangeListener

/**
 * Listener for birthday text changes in [PatientMainStepFragment]
 */
class PatientMainStepFragmentInitBirthdayFieldClosure(private val fragment: PatientMainStepFragment) : FormattedTextChangeListener {

    /**
     * Null from the formatter becomes an empty string, and any earlier validation error is cleared
     * on every edit.
     */
    override fun onTextFormatted(formatter: FormatWatcher?, value: String?) {
        val state = fragment.viewModel.birthdayState

        state.setText(value.orEmpty())
        state.onErrorChange(null)
    }

    /**
     * Every edit is formatted; none is blocked.
     */
    override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean = false
}
