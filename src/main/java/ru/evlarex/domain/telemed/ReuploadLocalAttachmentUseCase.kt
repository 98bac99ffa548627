/*
 * Contract taking a ConversationReuploadFilePayload and producing a Unit result.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationReuploadFilePayload

interface ReuploadLocalAttachmentUseCase :
  FlowUseCase<ConversationReuploadFilePayload, Unit>
