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
        // provider's default amount. RTA data is created through createRtaAppointmentMode with 3,
        // and onRtaBooking and onMessengerActionClick here take ClickHandler instances instead of
        // ActionHandler ones.
        showDoctorDetails(
            state = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createFullDoctor(
                    workplaces = listOf(
                        FakeDoctorCardDataProvider.createFullWorkplace(
                            prices = listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога"),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога"),
                                FakeDoctorCardDataProvider.createDefaultPrice(
                                    "Прием венеролога",
                                    "1 800 ₽",
                                ),
                            ),
                        ),
                        FakeDoctorCardDataProvider.createFullWorkplace(),
                    ),
                ),
                rtaAppointmentData = FakeDoctorCardDataProvider.createRtaAppointmentMode(3),
            ),
            bookingNavigationHandler = ActionHandler(26),
            reviewsListNavigationHandler = ActionHandler(28),
            onStartBooking = ActionHandler(29),
            onRtaBooking = ClickHandler(0),
            onPhoneCallAction = ClinicSearchHandler(27),
            onCopyPhoneNumber = MultiCaseFunction2(22),
            onMessengerActionClick = ClickHandler(1),
            onInternetCallPhoneCallAction = ClinicSearchHandler(28),
            onCopyInternetCallPhoneCopy = MultiCaseFunction2(19),
            onMessengerActionLongClick = MultiCaseFunction2(20),
            onInfoActionLongClick = MultiCaseFunction2(21),
            onCallButtonLongClick = ActionHandler(27),
        )
    }
}
