/*
 * Contract taking a MessageRemovePayload and producing a Unit result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageRemovePayload

interface RemoveMessageUseCase : FlowUseCase<MessageRemovePayload, Unit>
