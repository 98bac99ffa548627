/*
 * Writes the birthday string into the birthday edit field through setTextIfChanged. It looks up
 * the fragment's binding each time the suspend callback runs.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class PatientFormMainInfoFragmentSetObserversClosure1x4(
    val fragment: PatientFormMainInfoFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(birthday: String) {
        fragment.binding.editBirthday.setTextIfChanged(birthday)
    }
}
