/*
 * Pushes each emitted string into the birthday field through setTextIfChanged, and binding!!
 * throws NullPointerException if binding is null when a value arrives.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class PatientFormSymptomatorShortFragmentSetObserversClosure1x4(
    private val fragment: PatientFormSymptomatorShortFragment,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(argument: String) {
        val binding = fragment.binding!!
        binding.editBirthday.setTextIfChanged(argument)
    }
}
