package ru.evlarex.dorretro.presentation.patients.form

/**
 * Phone number error text setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x6(private val fragment: PatientMainStepFragment) : suspend (String?) -> Unit {

    /**
     * A null value clears the phone error.
     */
    override suspend fun invoke(value: String?) {
        fragment.binding!!.inputLayoutPhone.setError(value)
    }
}
