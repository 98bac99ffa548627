/*
 * Contract for flow use cases mapping a String to a nullable InApp.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.InApp

interface GetUrgentAppointmentsBannerUseCase : FlowUseCase<String, InApp?>
