/*
 * Use case that streams the current session and takes no input.
 */
package ru.evlarex.domain.session

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.session.model.Session

interface GetSessionUseCase : FlowUseCase<Unit, Session>
