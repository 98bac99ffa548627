/*
 * Contract for a flow use case that takes Unit and returns Unit.
 */
package ru.evlarex.domain.config

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

interface FetchRemoteConfigUseCase : FlowUseCase<Unit, Unit>
