/*
 * Passes the birthday error, which may be null, to setError on the birthday layout of the
 * fragment's binding.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

internal class PatientFormMainInfoFragmentSetObserversClosure1x5(
    val fragment: PatientFormMainInfoFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(error: String?) {
        fragment.binding.birthdayLayout.setError(error)
    }
}
