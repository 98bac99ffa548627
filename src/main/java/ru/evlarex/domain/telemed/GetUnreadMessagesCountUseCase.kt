package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.MessageCountParams

/**
 * The count of unread messages of a conversation, again on every change.
 */
interface GetUnreadMessagesCountUseCase : FlowUseCase<MessageCountParams, Int>
