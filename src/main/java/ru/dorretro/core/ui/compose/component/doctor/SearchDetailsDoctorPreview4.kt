/*
 * Builds a preview of the doctor details screen for a doctor with 27 reviews, two advantages and
 * an empty workplace list. The fake doctor from FakeDoctorCardDataProvider is wrapped by
 * rememberSearchDetailsState, and that state goes to showDoctorDetails along with twelve click
 * callbacks, each an ActionHandler, ClinicSearchHandler or MultiCaseFunction2 instance built from
 * an integer.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with advantages and no workplaces.
private class SearchDetailsDoctorPreview4 {
    /**
     * Declaring invoke as an operator lets an instance be called directly, as
     * SearchDetailsDoctorPreview4()().
     */
    @Composable
    operator fun invoke() {
        // The GOOD_RESPONSES advantage passes empty title and description strings, so the layout
        // gets one filled advantage beside a blank one.
        showDoctorDetails(
            searchDetailsDoctorState = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createDoctor(
                    reviewsCount = 27,
                    advantages = listOf(
                        Advantage(AdvantageCode.BEST_AWARD, "Лучший врач", "Врач отмечен наградой"),
                        Advantage(AdvantageCode.GOOD_RESPONSES, "", ""),
                    ),
                    workplaces = emptyList(),
                ),
            ),
            onBtnClick = ActionHandler(14),
            onResponsesClick = ActionHandler(16),
            onFavouriteClick = ActionHandler(17),
            onRtaClick = ActionHandler(18),
            onPlaceClick = ClinicSearchHandler(23),
            onPhoneClick = MultiCaseFunction2(14),
            onApproachesClick = ActionHandler(19),
            onPromotionClick = ClinicSearchHandler(24),
            onChooseServiceClick = MultiCaseFunction2(11),
            onTopicsClick = MultiCaseFunction2(12),
            onFirstAppointmentLabelClick = MultiCaseFunction2(13),
            onOnlineConsultationClick = ActionHandler(15),
        )
    }
}
