/*
 * Contract taking a ResendMessagePayload and producing a Unit result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ResendMessagePayload

interface ResendLocalMessageUseCase : FlowUseCase<ResendMessagePayload, Unit>
