/*
 * Declares a flow use case with no input that produces a UserModerationStatus.
 */
package ru.evlarex.domain.points

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.points.model.UserModerationStatus

interface GetModerationStatusUseCase: FlowUseCase<Unit, UserModerationStatus>
