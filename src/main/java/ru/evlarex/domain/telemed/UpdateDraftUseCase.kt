/*
 * Declares a flow use case that maps an UpdateChatDraftRequest to a ChatDraft.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest

interface UpdateDraftUseCase : FlowUseCase<UpdateChatDraftRequest, ChatDraft>
