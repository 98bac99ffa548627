package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with a single workplace that has prices, with other appointment data.
private class SearchDetailsDoctorPreview8 {
    /**
     * Preview body matching the single-workplace price preview, with other no-op callbacks.
     */
    @Composable
    operator fun invoke() {
        // The place and promotion clicks take ClinicItemNoOpHandler, and onPhoneClick takes
        // WorkplaceNoOpHandler, so ClinicSearchHandler is not imported in this file.
        showDoctorDetails(
            searchDetailsDoctorState = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createDoctor(
                    workplaces = listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            prices = listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога"),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога"),
                                FakeDoctorCardDataProvider.createDefaultPrice(
                                    "Прием венеролога",
                                    "1 800 ₽",
                                ),
                            ),
                        ),
                    ),
                ),
                appointmentMode = FakeDoctorCardDataProvider.createRtaAppointmentMode(),
            ),
            onBtnClick = SearchDetailsSimpleCallback(8),
            onResponsesClick = SearchDetailsSimpleCallback(10),
            onFavouriteClick = SearchDetailsSimpleCallback(11),
            onRtaClick = SearchDetailsSimpleCallback(12),
            onPlaceClick = ClinicItemNoOpHandler(1),
            onPhoneClick = WorkplaceNoOpHandler(0),
            onApproachesClick = SearchDetailsSimpleCallback(13),
            onPromotionClick = ClinicItemNoOpHandler(2),
            onChooseServiceClick = MultiCaseFunction2(27),
            onTopicsClick = MultiCaseFunction2(28),
            onFirstAppointmentLabelClick = MultiCaseFunction2(29),
            onOnlineConsultationClick = SearchDetailsSimpleCallback(9),
        )
    }
}
