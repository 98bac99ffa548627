/*
 * Declares a flow use case mapping GetAppointmentModeUseCaseParams to a nullable AppointmentMode.
 */
package ru.evlarex.domain.schedule

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.AppointmentMode

interface GetAppointmentModeUseCase : FlowUseCase<GetAppointmentModeUseCaseParams, AppointmentMode?>
