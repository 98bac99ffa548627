package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with a single default workplace.
private class SearchDetailsDoctorPreview5 {
    /**
     * Preview body for a doctor whose only workplace is built from the provider's default
     * workplace.
     */
    @Composable
    operator fun invoke() {
        // Only the workplace list is overridden here; reviews, advantages and appointment data
        // come from the provider's defaults.
        showDoctorDetails(
            state = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createFullDoctor(
                    workplaces = listOf(FakeDoctorCardDataProvider.createFullWorkplace()),
                ),
            ),
            bookingNavigationHandler = ActionHandler(20),
            reviewsListNavigationHandler = ActionHandler(22),
            onStartBooking = ActionHandler(23),
            onRtaBooking = ActionHandler(24),
            onPhoneCallAction = ClinicSearchHandler(25),
            onCopyPhoneNumber = MultiCaseFunction2(18),
            onMessengerActionClick = ActionHandler(25),
            onInternetCallPhoneCallAction = ClinicSearchHandler(26),
            onCopyInternetCallPhoneCopy = MultiCaseFunction2(15),
            onMessengerActionLongClick = MultiCaseFunction2(16),
            onInfoActionLongClick = MultiCaseFunction2(17),
            onCallButtonLongClick = ActionHandler(21),
        )
    }
}
