/*
 * Maps an appointment service DTO to the domain model: a null id throws BackendFailure, and a null
 * name becomes an empty string.
 */
package ru.evlarex.data.net.recommendation.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.recommendation.model.AppointmentService

fun AppointmentServiceDto.toAppointmentService(): AppointmentService = AppointmentService(
    id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
    description = description,
    name.orEmpty()
)
