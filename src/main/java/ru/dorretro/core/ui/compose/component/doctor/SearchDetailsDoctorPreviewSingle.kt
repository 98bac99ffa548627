/*
 * Renders doctor details for one workplace with a single named price. It differs from the offline
 * variant only in its appointment mode and in passing no service. The state comes from
 * rememberSearchDetailsState and is shown through showDoctorDetails with empty handlers.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewSingle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The mode comes from createAppointmentButton instead of createRtaAppointmentMode, so the
        // same doctor data is shown under a different appointment mode value, while service is
        // left at its default.
        val searchDetailsState = rememberSearchDetailsState(
            doctor = FakeDoctorCardDataProvider.createDoctor(
                workplaces = listOf(
                    FakeDoctorCardDataProvider.createWorkplace(
                        prices = listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice(name = "Прием косметолога"),
                        ),
                    ),
                ),
            ),
            appointmentMode = FakeDoctorCardDataProvider.createAppointmentButton(),
        )

        // The handlers ignore their arguments and return nothing.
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
