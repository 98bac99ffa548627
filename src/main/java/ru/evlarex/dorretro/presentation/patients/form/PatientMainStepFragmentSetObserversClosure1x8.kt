/*
 * Shows the given birthday error on its input layout. The value is passed unchanged, including
 * null, and binding!! needs a live binding.
 */
package ru.evlarex.dorretro.presentation.patients.form

/**
 * Birthday error text setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x8(private val fragment: PatientMainStepFragment) : suspend (String?) -> Unit {

    override suspend fun invoke(value: String?) {
        fragment.binding!!.inputLayoutBirthday.setError(value)
    }
}
