package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with a single workplace that has prices.
private class SearchDetailsDoctorPreview7 {
    /**
     * Preview body for one workplace that has a three-item price list and RTA appointment data.
     */
    @Composable
    operator fun invoke() {
        // The price list repeats the one in the two-workplace preview, so both previews show the
        // same prices alone and beside a second workplace. Here the click callbacks are
        // SearchDetailsSimpleCallback instances, and the promotion click takes ClinicItemNoOpHandler
        // instead of ClinicSearchHandler.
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
            onBtnClick = SearchDetailsSimpleCallback(2),
            onResponsesClick = SearchDetailsSimpleCallback(4),
            onFavouriteClick = SearchDetailsSimpleCallback(5),
            onRtaClick = SearchDetailsSimpleCallback(6),
            onPlaceClick = ClinicSearchHandler(29),
            onPhoneClick = MultiCaseFunction2(26),
            onApproachesClick = SearchDetailsSimpleCallback(7),
            onPromotionClick = ClinicItemNoOpHandler(0),
            onChooseServiceClick = MultiCaseFunction2(23),
            onTopicsClick = MultiCaseFunction2(24),
            onFirstAppointmentLabelClick = MultiCaseFunction2(25),
            onOnlineConsultationClick = SearchDetailsSimpleCallback(3),
        )
    }
}
