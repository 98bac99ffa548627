/*
 * Describes an appointment hint as an icon, a string resource and a colour category. Screens build
 * it through the four companion factories instead of the constructor. gray and green always return
 * one fixed combination. The two Boolean factories pick all three fields from their flag.
 */
package ru.dorretro.core.ui.model

import androidx.annotation.DrawableRes
import ru.evlarex.dorretro.R

data class AppointmentHintModel(
    @DrawableRes val icon: Int,
    val text: UiText.StringResource,
    val color: AppointmentTypeHintColor
) {

    companion object {

        fun gray() = AppointmentHintModel(
            R.drawable.ic_appointment_hint_phone,
            UiText.StringResource(R.string.appointment_hint_by_phone),
            AppointmentTypeHintColor.Gray
        )

        /**
         * true gives the check icon, the instant text and Green. false gives the request icon, the
         * request text and Yellow.
         */
        fun greenOrYellow(isGreen: Boolean) = AppointmentHintModel(
            icon = if (isGreen) R.drawable.ic_appointment_hint_check else R.drawable.ic_appointment_hint_request,
            text = UiText.StringResource(
                if (isGreen) R.string.appointment_hint_instant
                else R.string.appointment_hint_request
            ),
            color = if (isGreen) AppointmentTypeHintColor.Green else AppointmentTypeHintColor.Yellow
        )

        /**
         * true gives the yellow icon, the confirmed text and Yellow. false gives the check icon,
         * the request_yellow text and Green.
         */
        fun yellowOrGreen(isYellow: Boolean) = AppointmentHintModel(
            icon = if (isYellow) R.drawable.ic_appointment_hint_yellow else R.drawable.ic_appointment_hint_check,
            text = UiText.StringResource(
                if (isYellow) R.string.appointment_hint_confirmed
                else R.string.appointment_hint_request_yellow
            ),
            color = if (isYellow) AppointmentTypeHintColor.Yellow else AppointmentTypeHintColor.Green
        )

        fun green() = AppointmentHintModel(
            R.drawable.ic_appointment_hint_green,
            UiText.StringResource(R.string.appointment_hint_online_booking),
            AppointmentTypeHintColor.Green
        )
    }
}
