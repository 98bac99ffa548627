/*
 * Renders doctor details for a doctor with two workplaces: the first holds a mixed price list, and
 * the second is built entirely from provider defaults. The state from rememberSearchDetailsState
 * carries this data, with the appointment mode from createRtaAppointmentMode, into
 * showDoctorDetails, whose callbacks are all empty.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.ExcludedService
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewWorkplaces : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first workplace lists four prices: a default price, a discounted price with excluded
        // services, and two defaults with maxMinutesBeforeAppointment set to 0, one of which
        // repeats the first serviceName. The discounted figures agree: 4 025 less 30 percent is 2
        // 817.5, shown rounded as 2 818 in onSitePrice. Each ExcludedService passes null as its
        // first argument, and only the second one gives a priced third argument.
        val searchDetailsState = rememberSearchDetailsState(
            doctor = FakeDoctorCardDataProvider.createDoctor(
                workplaces = listOf(
                    FakeDoctorCardDataProvider.createWorkplace(
                        prices = listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice(
                                serviceName = "Прием косметолога",
                            ),
                            FakeDoctorCardDataProvider.createPrice(
                                name = "ЭГДС",
                                onSitePrice = "2 818 ₽",
                                price = "4 025 ₽",
                                discountPercent = 30,
                                excludedServices = listOf(
                                    ExcludedService(
                                        null,
                                        "Биопсия желудка",
                                        null,
                                    ),
                                    ExcludedService(
                                        null,
                                        "Анализ на хеликобактер при ФГДС",
                                        "От 2583 ₽",
                                    ),
                                ),
                            ),
                            FakeDoctorCardDataProvider.createDefaultPrice(
                                serviceName = "Прием косметолога",
                                maxMinutesBeforeAppointment = 0,
                            ),
                            FakeDoctorCardDataProvider.createDefaultPrice(
                                serviceName = "Прием дерматолога",
                                maxMinutesBeforeAppointment = 0,
                            ),
                        ),
                    ),
                    FakeDoctorCardDataProvider.createWorkplace(),
                ),
            ),
            appointmentMode = FakeDoctorCardDataProvider.createRtaAppointmentMode(),
        )

        // Every handler is a no-op, so choosing any of these prices or workplaces triggers nothing
        // from this class.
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
