/*
 * Contract that takes a RequestOtpParam and produces an OtpResult as a flow.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.OtpResult

interface RequestOtpUseCase : FlowUseCase<RequestOtpParam, OtpResult>
