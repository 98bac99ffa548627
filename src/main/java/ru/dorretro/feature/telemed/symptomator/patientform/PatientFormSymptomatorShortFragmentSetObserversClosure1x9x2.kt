/*
 * Each invocation calls loadFormData on the view model passed in at construction.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x9x2(
    private val viewModel: PatientFormSymptomatorShortViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFormData()
    }
}
