package ru.evlarex.domain.telemed

import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

internal class HideConversationResponseOfferUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, Unit>(),
  HideConversationResponseOfferUseCase {

  /**
   * Emits a single success only after the response offer for the chat id in param is hidden; a throw there
   * ends the flow without emitting.
   */
  override fun createFlow(param: String): Flow<Result<Unit>> = flow {
    dataSource.hideConversationResponseOffer(param)
    emit(success(Unit))
  }
}
