/*
 * Contract for requesting an OTP code with an AuthRequestOtpParam.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.OtpResult

interface AuthRequestOtpUseCase : FlowUseCase<AuthRequestOtpParam, OtpResult>
