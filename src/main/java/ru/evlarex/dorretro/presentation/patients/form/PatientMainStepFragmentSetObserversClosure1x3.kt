/*
 * Pushes the full-name value into its edit field through setTextIfChanged. binding!! requires the
 * fragment's view binding to be set when this runs.
 */
package ru.evlarex.dorretro.presentation.patients.form

import ru.dorretro.core.ui.extensions.setTextIfChanged

/**
 * Full name setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x3(private val fragment: PatientMainStepFragment) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        fragment.binding!!.editFullName.setTextIfChanged(value)
    }
}
