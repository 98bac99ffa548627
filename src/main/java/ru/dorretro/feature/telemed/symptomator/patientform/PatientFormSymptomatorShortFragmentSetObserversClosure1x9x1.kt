/*
 * Calls loadFormData on the captured view model on each invocation, with no arguments and no
 * result. The view model is fixed at construction, so every call reaches the same instance.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

// ───────────────────────────────────────────────────────────────────────────────
//  Function references to PatientFormSymptomatorShortViewModel.loadFormData,
//  created in PatientFormSymptomatorShortFragment.setObservers.
// ───────────────────────────────────────────────────────────────────────────────

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x9x1(
    private val viewModel: PatientFormSymptomatorShortViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFormData()
    }
}
