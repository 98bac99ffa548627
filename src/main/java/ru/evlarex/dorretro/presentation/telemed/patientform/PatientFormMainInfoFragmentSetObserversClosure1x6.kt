/*
 * Hands each received SpinnerInput to the gender spinner's setInput. The spinner is found through
 * the fragment's binding at call time.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import ru.dorretro.core.ui.view.SpinnerInput

internal class PatientFormMainInfoFragmentSetObserversClosure1x6(
    val fragment: PatientFormMainInfoFragment
) : suspend (SpinnerInput) -> Unit {
    override suspend fun invoke(item: SpinnerInput) {
        with(fragment.binding) {
            genderSpinner.setInput(item)
        }
    }
}
