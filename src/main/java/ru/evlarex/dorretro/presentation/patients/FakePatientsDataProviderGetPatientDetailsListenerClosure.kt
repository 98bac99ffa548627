/*
 * Each of the five overrides returns Unit at once, ignoring its arguments and keeping no state, so
 * instances can be created freely and invoked in any order.
 */
package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailListener
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel

/** No-op listener used with fake patient data. */
class FakePatientsDataProviderGetPatientDetailsListenerClosure : PatientDetailListener {
    override fun onBackClick() = Unit

    override fun onDismiss() = Unit

    override fun onSaveClick() = Unit

    override fun onAnswerSelected(answerId: Int, categoryName: String, isResearch: Boolean) = Unit

    override fun onSpecialTypeClick(type: CategorySpecialTypeUiModel) = Unit
}
