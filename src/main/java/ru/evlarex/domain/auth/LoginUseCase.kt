/*
 * Declares a flow use case mapping a login request to a result.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.auth.model.LoginResult

interface LoginUseCase: FlowUseCase<LoginRequest, LoginResult>
