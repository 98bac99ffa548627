/*
 * Use case contract that takes a nullable Int and produces an AvatarsResult.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.AvatarsResult

interface GetAvailableAvatarsUseCase : FlowUseCase<Int?, AvatarsResult>
