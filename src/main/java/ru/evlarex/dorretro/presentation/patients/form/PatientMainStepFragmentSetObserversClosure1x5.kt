/*
 * Pushes the phone value into its edit field through setTextIfChanged. binding!! throws if the
 * fragment's view binding is null at that moment.
 */
package ru.evlarex.dorretro.presentation.patients.form

import ru.dorretro.core.ui.extensions.setTextIfChanged

/**
 * Phone number setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x5(private val fragment: PatientMainStepFragment) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        fragment.binding!!.editPhone.setTextIfChanged(value)
    }
}
