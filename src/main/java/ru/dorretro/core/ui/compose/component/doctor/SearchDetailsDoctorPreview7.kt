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
        // ClickHandler instances, and the internet call action takes ClinicItemNoOpHandler instead
        // of ClinicSearchHandler.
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
                    ),
                ),
                rtaAppointmentData = FakeDoctorCardDataProvider.createRtaAppointmentMode(3),
            ),
            bookingNavigationHandler = ClickHandler(2),
            reviewsListNavigationHandler = ClickHandler(4),
            onStartBooking = ClickHandler(5),
            onRtaBooking = ClickHandler(6),
            onPhoneCallAction = ClinicSearchHandler(29),
            onCopyPhoneNumber = MultiCaseFunction2(26),
            onMessengerActionClick = ClickHandler(7),
            onInternetCallPhoneCallAction = ClinicItemNoOpHandler(0),
            onCopyInternetCallPhoneCopy = MultiCaseFunction2(23),
            onMessengerActionLongClick = MultiCaseFunction2(24),
            onInfoActionLongClick = MultiCaseFunction2(25),
            onCallButtonLongClick = ClickHandler(3),
        )
    }
}
