/*
 * Hands each emitted SpinnerInput whole to genderLayout.setInput, and binding!! throws
 * NullPointerException if binding is null when a value arrives.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import ru.dorretro.core.ui.view.SpinnerInput

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x6(
    private val fragment: PatientFormSymptomatorShortFragment,
) : suspend (SpinnerInput) -> Unit {
    override suspend operator fun invoke(argument: SpinnerInput) {
        val binding = fragment.binding!!
        binding.genderLayout.setInput(argument)
    }
}
