package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AdvantageCode
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createAppointmentButton
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createClinic
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createDefaultPrice
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createDoctor
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createRtaAppointmentMode
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider.createWorkplace

/**
 * Онлайн-консультация терапевта, цена 1 300 ₽.
 */
public val onlineConsultationPreview: @Composable () -> Unit = {
    val doctor = createDoctor(
        workplaces = listOf(
            createWorkplace(
                clinic = createClinic(tags = emptyList()),
                prices = listOf(
                    createDefaultPrice(
                        type = "Онлайн-консультация терапевта",
                        finalPrice = "1 300 ₽",
                    )
                )
            )
        )
    )

    val doctorCardState = rememberSearchDetailsState(
        doctor = doctor,
        onlineConsultation = OnlineConsultation(true),
        appointmentMode = createRtaAppointmentMode(3)
    )

    DoctorDetails(
        state = doctorCardState,
        onAppointmentInClinicClick = {},
        onOnlineAppointmentClick = {},
        onPriceClick = {},
        onTabChanged = {},
        onWorkplacePriceClick = { _, _ -> },
        onPreviousWorkplacesClick = {},
        onPromoBannerIsVisible = {},
        onPromoBannerClick = {},
        onDoctorClick = { _, _ -> },
        onSpecialityClick = {},
        onClinicClick = { _, _ -> },
        onAddressClick = { _, _ -> },
    )
}

/**
 * Преимущества: два элемента; три приёма, цена указана только у последнего.
 */
public val advantagesPreview: @Composable () -> Unit = {
    val doctor = createDoctor(
        advantages = listOf(Advantage.EMPTY, Advantage(AdvantageCode.GOOD_RESPONSES,"","")),
        workplaces = listOf(
            createWorkplace(
                prices = listOf(
                    createDefaultPrice(
                        type = "Прием косметолога"
                    ),
                    createDefaultPrice(
                        type = "Прием дерматолога"
                    ),
                    createDefaultPrice(
                        type = "Прием венеролога",
                        finalPrice = "1 800 ₽"
                    ),
                )
            )
        )
    )

    val doctorCardState = rememberSearchDetailsState(
        doctor = doctor,
        appointmentMode = createRtaAppointmentMode(3)
    )

    DoctorDetails(
        state = doctorCardState,
        onAppointmentInClinicClick = {},
        onOnlineAppointmentClick = {},
        onPriceClick = {},
        onTabChanged = {},
        onWorkplacePriceClick = { _, _ -> },
        onPreviousWorkplacesClick = {},
        onPromoBannerIsVisible = {},
        onPromoBannerClick = {},
        onDoctorClick = { _, _ -> },
        onSpecialityClick = {},
        onClinicClick = { _, _ -> },
        onAddressClick = { _, _ -> },
    )
}

/**
 * Прайс-лист из двух приёмов без указанной цены.
 */
public val priceListPreview: @Composable () -> Unit = {
    val doctor = createDoctor(
        workplaces = listOf(
            createWorkplace(
                prices = listOf(
                    createDefaultPrice(
                        type = "Прием косметолога"
                    ),
                    createDefaultPrice(
                        type = "Прием дерматолога"
                    ),
                )
            )
        )
    )

    val doctorCardState = rememberSearchDetailsState(
        doctor = doctor,
        appointmentMode = createAppointmentButton(4)
    )

    DoctorDetails(
        state = doctorCardState,
        onAppointmentInClinicClick = {},
        onOnlineAppointmentClick = {},
        onPriceClick = {},
        onTabChanged = {},
        onWorkplacePriceClick = { _, _ -> },
        onPreviousWorkplacesClick = {},
        onPromoBannerIsVisible = {},
        onPromoBannerClick = {},
        onDoctorClick = { _, _ -> },
        onSpecialityClick = {},
        onClinicClick = { _, _ -> },
        onAddressClick = { _, _ -> },
    )
}
