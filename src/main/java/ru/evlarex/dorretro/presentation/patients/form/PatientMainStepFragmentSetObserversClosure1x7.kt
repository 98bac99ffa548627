/*
 * Pushes the birthday value into its edit field through setTextIfChanged. binding!! needs the
 * fragment's view binding to be non-null when invoked.
 */
package ru.evlarex.dorretro.presentation.patients.form

import ru.dorretro.core.ui.extensions.setTextIfChanged

/**
 * Birthday setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x7(private val fragment: PatientMainStepFragment) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        fragment.binding!!.editBirthday.setTextIfChanged(value)
    }
}
