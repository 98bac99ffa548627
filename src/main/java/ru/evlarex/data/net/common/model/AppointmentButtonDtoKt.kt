/*
 * Converts the button DTO to the domain model, so missing text becomes empty and a missing flag
 * becomes false.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.AppointmentButton

internal fun AppointmentButtonDto.toAppointmentButton(): AppointmentButton {
    return AppointmentButton(
        text = text.orEmpty(),
        shouldShowPoints = shouldShowPoints ?: false,
    )
}
