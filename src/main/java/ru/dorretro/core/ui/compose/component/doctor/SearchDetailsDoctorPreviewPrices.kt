/*
 * Renders doctor details for a single workplace that lists one in-person price and one online
 * price, each with an explicit amount, under the appointment mode from createRtaAppointmentMode.
 * The fake doctor is wrapped by rememberSearchDetailsState and drawn by showDoctorDetails with
 * inert callbacks.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewPrices : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No service is passed here, so it keeps its default. The amounts are ready-made display
        // strings that already hold the currency sign and spacing, not numbers.
        val searchDetailsState = rememberSearchDetailsState(
            doctor = FakeDoctorCardDataProvider.createDoctor(
                workplaces = listOf(
                    FakeDoctorCardDataProvider.createWorkplace(
                        FakeDoctorCardDataProvider.createClinic(metroStations = emptyList()),
                        prices = listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice(
                                name = "Очный прием терапевта",
                                price = "1 600 ₽",
                            ),
                        ),
                        onlinePrices = listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice(
                                name = "Онлайн-консультация терапевта",
                                price = "1 300 ₽",
                            ),
                        ),
                    ),
                ),
            ),
            appointmentMode = FakeDoctorCardDataProvider.createRtaAppointmentMode(),
        )

        // All handlers are empty, so clicks, including onOnlineConsultationClick, cause nothing
        // beyond what showDoctorDetails does on its own.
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
