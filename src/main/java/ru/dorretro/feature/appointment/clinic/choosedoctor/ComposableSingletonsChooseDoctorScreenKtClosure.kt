/*
 * Builds a preview of the choose-doctor screen. It takes the first fake workplace's clinic and a
 * fake service and creates a ChooseDoctorStateImpl from them. It then fills that state with
 * preparation info and a loaded button state, all before the state is handed to ChooseDoctorScreen
 * with eight empty callbacks.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ChooseDoctorStateImpl
import ru.dorretro.feature.appointment.clinic.choosedoctor.model.ClinicAppointmentData
import ru.dorretro.feature.appointment.model.AppointmentButtonUiModel

// Renders the choose doctor screen with fake data and no-op callbacks.
internal val ComposableSingletonsChooseDoctorScreenKtClosure: @Composable () -> Unit = {
    val clinic: Clinic = FakeCommonDataProvider.fakeWorkplaces().first().clinic!!
    val service: Service = FakeCommonDataProvider.fakeService()
    val state = ChooseDoctorStateImpl(clinic = clinic, service = service).apply {
        // This is set inside apply, so the info is already in place when the state first reaches
        // ChooseDoctorScreen.
        servicePrepareInfo.value = ServicePrepareInfo(
            name = "УЗИ брюшной полости",
            price = 1,
            description = "Проводится натощак. За 3 дня до диагностики нужно исключить продукты способствующие газообразованию и газированные напитки.",
            availability = "Проводится натощак, предпочтительно выполнять исследование с утра или после 6-8 часов голодания после легкого завтрака."
        )
        // Moves the state straight to its Content case with a Btn payload: manyAppointments false,
        // a callback-time text, and a button labelled with a price of 100.
        setUiState(
            UiState.Content(
                ClinicAppointmentData.Btn(
                    manyAppointments = false,
                    phoneTxt = "Клиника перезвонит через 10 минут",
                    btn = AppointmentButtonUiModel(text = UiText.Text("Записаться"), price = 100)
                )
            )
        )
    }

    ChooseDoctorScreen(
        state,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
