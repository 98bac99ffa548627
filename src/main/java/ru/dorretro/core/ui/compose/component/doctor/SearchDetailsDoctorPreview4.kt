package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with advantages and no workplaces.
private class SearchDetailsDoctorPreview4 {
    @Composable
    operator fun invoke() {
        // Twenty-seven reviews and two advantages are set. The second advantage has empty title
        // and description strings, so the card must render an advantage whose only meaningful
        // field is its code.
        showDoctorDetails(
            state = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createFullDoctor(
                    reviewsCount = 27,
                    advantages = listOf(
                        Advantage.SAMPLE,
                        Advantage(AdvantageCode.GOOD_RESPONSES, "", ""),
                    ),
                    workplaces = emptyList(),
                ),
            ),
            bookingNavigationHandler = ActionHandler(14),
            reviewsListNavigationHandler = ActionHandler(16),
            onStartBooking = ActionHandler(17),
            onRtaBooking = ActionHandler(18),
            onPhoneCallAction = ClinicSearchHandler(23),
            onCopyPhoneNumber = MultiCaseFunction2(14),
            onMessengerActionClick = ActionHandler(19),
            onInternetCallPhoneCallAction = ClinicSearchHandler(24),
            onCopyInternetCallPhoneCopy = MultiCaseFunction2(11),
            onMessengerActionLongClick = MultiCaseFunction2(12),
            onInfoActionLongClick = MultiCaseFunction2(13),
            onCallButtonLongClick = ActionHandler(15),
        )
    }
}
