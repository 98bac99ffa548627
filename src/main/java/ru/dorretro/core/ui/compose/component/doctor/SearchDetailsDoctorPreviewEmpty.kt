/*
 * Renders the doctor details screen for a doctor with no workplaces, building its state from fake
 * provider data and handing it to showDoctorDetails with callbacks that do nothing.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewEmpty : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the doctor is passed, so service and appointment mode take the defaults of
        // rememberSearchDetailsState, and the empty workplace list is what sets this variant apart
        // from the others.
        val searchDetailsState = rememberSearchDetailsState(
            doctor = FakeDoctorCardDataProvider.createDoctor(
                workplaces = emptyList(),
            ),
        )

        showDoctorDetails(
            searchDetailsDoctorState = searchDetailsState,
            onFavouriteClick = {},
            onResponsesClick = {},
            onApproachesClick = {},
            onTopicsClick = {},
            onPlaceClick = {},
            onPhoneClick = { _, _ -> },
            onFirstAppointmentLabelClick = {},
            onPromotionClick = {},
            onChooseServiceClick = { _, _ -> },
            onRtaClick = { _, _ -> },
            onBtnClick = { _, _ -> },
            onOnlineConsultationClick = {},
        )
    }
}
