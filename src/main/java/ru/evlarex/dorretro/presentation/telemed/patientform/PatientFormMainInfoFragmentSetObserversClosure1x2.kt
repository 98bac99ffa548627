/*
 * Puts the full name into the full-name edit field through setTextIfChanged. It reads the
 * fragment's binding each time this suspend callback runs.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class PatientFormMainInfoFragmentSetObserversClosure1x2(
    val fragment: PatientFormMainInfoFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(fullName: String) {
        fragment.binding.editFullName.setTextIfChanged(fullName)
    }
}
