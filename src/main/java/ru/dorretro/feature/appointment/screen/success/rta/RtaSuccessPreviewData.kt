/*
 * One fixed RtaSuccessData object for previews, filling every field: clinic, doctor, price and a
 * metro station model.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.compose.ui.graphics.Color

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.model.MetroStationUiModel
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessData

internal val RtaSuccessPreviewData = object : RtaSuccessData {
    // Title comes from a string resource rather than literal text.
    override val titleResource: UiText.StringResource = UiText.StringResource(R.string.appointment_success_screen_title_goodbye)
    override val dateTime: String = "3 марта, 14:00"
    override val clinicName: String = "Медцентр «Пример»"
    override val address: String = "ул. Примерная, д 1"
    // Built from a name, a colour given as an ARGB long, and a time label.
    override val metroStation: MetroStationUiModel = MetroStationUiModel(
        nameStation = "Спортивная",
        color = Color(0xFF66A3FF),
        time = "100 м",
    )
    override val phone: String = "+7 (000) 000-00-00"
    override val doctorName: String = "Иванова Анна Петровна"
    override val specialty: String = "Невролог"
    override val priceText: String = "1000 ₽"
    override val amount: Int = 100
    // Set to true, so previews show the no-description case.
    override val isDescriptionEmpty: Boolean = true
    // Null, so no pending event is shown in previews.
    override val eventState: UiEvent<Unit>? = null
}
