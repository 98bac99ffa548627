/*
 * Renders doctor details for one workplace with a single named price, supplying both a workplace
 * service and the appointment mode from createRtaAppointmentMode. The fake data is remembered
 * through rememberSearchDetailsState and passed to showDoctorDetails.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewOffline : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the other variants, this one also passes service, taken from
        // createWorkplaceService, alongside the appointment mode. The price sets only its name, so
        // every other price field keeps the provider's defaults.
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
            service = FakeDoctorCardDataProvider.createWorkplaceService(),
            appointmentMode = FakeDoctorCardDataProvider.createRtaAppointmentMode(),
        )

        // Every callback is an empty lambda, and the two-parameter ones discard both arguments, so
        // clicks trigger no action from this class.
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
