package ru.dorretro.feature.telemed.symptomator.patientform

import ru.dorretro.core.ui.extensions.setTextIfChanged

// ───────────────────────────────────────────────────────────────────────────────
//  Observers collected in PatientFormSymptomatorShortFragment.setObservers.
//  Each implements the matching Kotlin function type (suspend (T) -> Unit).
// ───────────────────────────────────────────────────────────────────────────────

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x2(
    private val fragment: PatientFormSymptomatorShortFragment,
) : suspend (String) -> Unit {
    /**
     * Writes the latest birthday string into the edit field through setTextIfChanged rather than a
     * plain assignment.
     */
    override suspend operator fun invoke(argument: String) {
        // Throws NullPointerException if binding is null, so this observer must run only while the
        // fragment's view exists and its collection must stop when the view goes.
        val binding = fragment.binding!!
        binding.editFullName.setTextIfChanged(argument)
    }
}
