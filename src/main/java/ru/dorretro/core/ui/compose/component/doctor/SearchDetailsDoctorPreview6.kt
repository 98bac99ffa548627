package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with two workplaces, one of them with prices.
private class SearchDetailsDoctorPreview6 {
    /**
     * Preview body for two workplaces, where only the first one carries a price list.
     */
    @Composable
    operator fun invoke() {
        // The second workplace uses defaults, so the layout must handle a sibling whose price list
        // differs. The third price passes an explicit "1 800 ₽" while the others rely on the
        // provider's default amount. RTA data is created through createRtaAppointmentMode, and
        // onRtaClick and onApproachesClick here take SearchDetailsSimpleCallback instances instead of
        // ActionHandler ones.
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
                        FakeDoctorCardDataProvider.createWorkplace(),
                    ),
                ),
                appointmentMode = FakeDoctorCardDataProvider.createRtaAppointmentMode(),
            ),
            onBtnClick = ActionHandler(26),
            onResponsesClick = ActionHandler(28),
            onFavouriteClick = ActionHandler(29),
            onRtaClick = SearchDetailsSimpleCallback(0),
            onPlaceClick = ClinicSearchHandler(27),
            onPhoneClick = MultiCaseFunction2(22),
            onApproachesClick = SearchDetailsSimpleCallback(1),
            onPromotionClick = ClinicSearchHandler(28),
            onChooseServiceClick = MultiCaseFunction2(19),
            onTopicsClick = MultiCaseFunction2(20),
            onFirstAppointmentLabelClick = MultiCaseFunction2(21),
            onOnlineConsultationClick = ActionHandler(27),
        )
    }
}
