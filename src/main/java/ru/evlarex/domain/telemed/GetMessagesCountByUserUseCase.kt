/*
 * Contract turning message-count parameters into a stream of integer results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageCountParams

interface GetMessagesCountByUserUseCase : FlowUseCase<MessageCountParams, Int>
