package ru.dorretro.core.ui.model

import androidx.annotation.DrawableRes

data class AppointmentHintModel(
    @DrawableRes val icon: Int,
    val text: UiText.StringResource,
    val color: AppointmentTypeHintColor
) {

    companion object {

        fun gray() = AppointmentHintModel(
            2131231103,
            UiText.StringResource(2132017511),
            AppointmentTypeHintColor.Gray
        )

        /**
         * Both branches use fixed resource ids; isGreen picks the icon, the text and the colour
         * together.
         */
        fun greenOrYellow(isGreen: Boolean) = AppointmentHintModel(
            icon = if (isGreen) 2131231279 else 2131231199,
            text = UiText.StringResource(
                if (isGreen) 2132017517
                else 2132017516
            ),
            color = if (isGreen) AppointmentTypeHintColor.Green else AppointmentTypeHintColor.Yellow
        )

        /**
         * Mirror of greenOrYellow with the flag inverted. The green branch shares its icon with
         * greenOrYellow but uses different text.
         */
        fun yellowOrGreen(isYellow: Boolean) = AppointmentHintModel(
            icon = if (isYellow) 2131231101 else 2131231279,
            text = UiText.StringResource(
                if (isYellow) 2132017518
                else 2132017515
            ),
            color = if (isYellow) AppointmentTypeHintColor.Yellow else AppointmentTypeHintColor.Green
        )

        fun green() = AppointmentHintModel(
            2131231193,
            UiText.StringResource(2132017510),
            AppointmentTypeHintColor.Green
        )
    }
}
