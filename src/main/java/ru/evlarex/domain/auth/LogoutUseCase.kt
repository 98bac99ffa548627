/*
 * Use case contract taking Unit input and emitting a Session.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.session.model.Session

interface LogoutUseCase : FlowUseCase<Unit, Session>
