/*
 * Contract for a no-input use case yielding a list of chat drafts.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ChatDraft

interface GetDraftsUseCase : FlowUseCase<Unit, List<ChatDraft>>
