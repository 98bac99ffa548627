/*
 * Supplies Compose preview inputs of type UiState<ADPatientContactsData> by delegating to
 * UiStatePreviewParameterProvider. It passes one fully filled success sample and a single error
 * text. The resulting sequence is handed back unchanged.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsData

internal class PatientContactsDataProvider :
    PreviewParameterProvider<UiState<ADPatientContactsData>> {

    /**
     * The getter builds a new delegate provider on every access. The success sample has every
     * field filled, every error field null, and a request state of UiState.Success(null).
     */
    override val values: Sequence<UiState<ADPatientContactsData>>
        get() = UiStatePreviewParameterProvider(
            successData = ADPatientContactsData(
                id = "id",
                isDependent = false,
                patientFirstName = "patientFirstName",
                patientFirstNameErr = null,
                patientMiddleName = "patientMiddleName",
                patientMiddleNameErr = null,
                patientLastName = "patientLastName",
                patientLastNameErr = null,
                patientBirthDate = "19.12.1988",
                patientBirthDateErr = null,
                patientBirthPlace = "patientBirthPlace",
                patientBirthPlaceErr = null,
                patientPhone = "70000000000",
                patientPhoneErr = null,
                createAppointmentRequestState = UiState.Success(null),
            ),
            errorTexts = listOf("Ошибка"),
        ).values
}
