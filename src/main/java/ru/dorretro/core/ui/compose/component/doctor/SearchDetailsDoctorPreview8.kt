package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with a single workplace that has prices, with other appointment data.
private class SearchDetailsDoctorPreview8 {
    /**
     * Preview body matching the single-workplace price preview, differing in how its appointment
     * data is built.
     */
    @Composable
    operator fun invoke() {
        // RTA data here comes from createRtaAppointmentData with 5, not createRtaAppointmentMode,
        // which is the only state difference from the previous preview. The phone call and
        // internet call actions take ClinicItemNoOpHandler, and onCopyPhoneNumber takes
        // WorkplaceNoOpHandler, so ClinicSearchHandler is not imported in this file.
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
                rtaAppointmentData = FakeDoctorCardDataProvider.createRtaAppointmentData(5),
            ),
            bookingNavigationHandler = ClickHandler(8),
            reviewsListNavigationHandler = ClickHandler(10),
            onStartBooking = ClickHandler(11),
            onRtaBooking = ClickHandler(12),
            onPhoneCallAction = ClinicItemNoOpHandler(1),
            onCopyPhoneNumber = WorkplaceNoOpHandler(0),
            onMessengerActionClick = ClickHandler(13),
            onInternetCallPhoneCallAction = ClinicItemNoOpHandler(2),
            onCopyInternetCallPhoneCopy = MultiCaseFunction2(27),
            onMessengerActionLongClick = MultiCaseFunction2(28),
            onInfoActionLongClick = MultiCaseFunction2(29),
            onCallButtonLongClick = ClickHandler(9),
        )
    }
}
