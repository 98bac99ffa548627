/*
 * Shows each emitted string as the full-name field's error, and binding!! throws
 * NullPointerException if binding is null then.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x3(
    private val fragment: PatientFormSymptomatorShortFragment,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(argument: String) {
        val binding = fragment.binding!!
        binding.editFullName.setError(argument)
    }
}
