/*
 * Defers a chat-draft update until invoke, turning the domain request into an
 * UpdateChatDraftRequestDto body, while draftId goes out as a separate argument rather than in the
 * body.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.ChatDraftResultDto
import ru.evlarex.data.net.telemed.model.UpdateChatDraftRequestDto
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest

internal class TelemedDataSourceImplUpdateDraftClosure2(
  private val impl: TelemedDataSourceImpl,
  private val request: UpdateChatDraftRequest
) : suspend () -> Response<ApiResponseDto<ChatDraftResultDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<ChatDraftResultDto>> {
    // Each field is copied by name with no conversion, so a field added to UpdateChatDraftRequest
    // is not sent until it is mapped here.
    return impl.api.updateChatDraft(
      draftId = request.draftId,
      body = UpdateChatDraftRequestDto(
        navigatorId = request.navigatorId,
        patientId = request.patientId,
        subject = request.subject,
        analysisReason = request.analysisReason,
        symptomatorProfileId = request.symptomatorProfileId,
        operatorId = request.operatorId,
        slotConnectTime = request.slotConnectTime
      )
    )
  }
}
