/*
 * Contract for a parameterless use case returning the conversation's recently sent files.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationRecentFilesResponse

public interface GetRecentlySentFilesUseCase : FlowUseCase<Unit, ConversationRecentFilesResponse>
