package ru.evlarex.dorretro.presentation.patients.form

/**
 * Full name error text setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x4(private val fragment: PatientMainStepFragment) : suspend (String?) -> Unit {

    /**
     * A null value clears the full name error.
     */
    override suspend fun invoke(value: String?) {
        fragment.binding!!.fullNameLayout.setError(value)
    }
}
