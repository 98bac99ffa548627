/*
 * Flow use case turning a CreateChatDraftRequest into the resulting ChatDraft.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest

interface CreateDraftUseCase : FlowUseCase<CreateChatDraftRequest, ChatDraft>
