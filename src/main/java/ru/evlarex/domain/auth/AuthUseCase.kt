/*
 * Contract for turning an AuthRequest into an AuthResult through a flow.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.auth.model.AuthRequest
import ru.evlarex.domain.auth.model.AuthResult

interface AuthUseCase : FlowUseCase<AuthRequest, AuthResult>
