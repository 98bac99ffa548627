/*
 * Success handler for saving the medical card. It ignores both the response and the patient,
 * refreshes each category's selected count, posts a "saved" message event and logs analytics.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.domain.analytics.models.events.MedcardAboutPatientAnalytics
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.evlarex.dorretro.R

internal class PatientDetailViewModelSaveMedCardDataClosure2(
    val model: PatientDetailViewModel
) : suspend (MedCardAnswersResponse, Patient) -> Unit {

    override suspend fun invoke(response: MedCardAnswersResponse, patient: Patient) {
        model.state.categories.forEach { it.updateSelectedCount() }
        model.state.messageEvent.value = UiEvent(UiText.StringResource(R.string.patient_medcard_saved))

        // The map is wrapped in MedcardAboutPatientAnalytics and passed to logEvent, tagged with
        // the patient id from the view model input.
        mapOf(
            "eventaction" to "save_patient",
            "eventlabel" to "health_info",
            "patient_id" to model.input.patientId
        ).let(::MedcardAboutPatientAnalytics).let(model.analyticsLogger::logEvent)
    }
}
