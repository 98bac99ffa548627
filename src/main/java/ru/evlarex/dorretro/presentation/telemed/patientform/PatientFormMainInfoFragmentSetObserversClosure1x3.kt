/*
 * Shows the given error on the full-name input layout. A null argument is passed to setError
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

internal class PatientFormMainInfoFragmentSetObserversClosure1x3(
    val fragment: PatientFormMainInfoFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(error: String?) {
        fragment.binding.layoutFullName.setError(error)
    }
}
