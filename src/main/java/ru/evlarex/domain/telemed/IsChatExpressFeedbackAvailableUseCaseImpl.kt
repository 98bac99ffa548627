/*
 * Wraps the data source's express-feedback availability for a chat id in a single success result.
 */
package ru.evlarex.domain.telemed

import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

internal class IsChatExpressFeedbackAvailableUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, Boolean>(), IsChatExpressFeedbackAvailableUseCase {

  override fun createFlow(param: String): Flow<Result<Boolean>> = flow {
    // A throw from the data source ends the flow without emitting.
    emit(success(dataSource.isExpressFeedbackAvailable(param)))
  }
}
