package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.telemed.model.HideConversationResponseOfferDto

/**
 * Hides the offer to leave a response for the conversation draft with the given uuid.
 */
internal class TelemedDataSourceImplHideConversationResponseOfferClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val draftId: String,
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    dataSource.api.hideResponseOffer(HideConversationResponseOfferDto(draftId))
}
