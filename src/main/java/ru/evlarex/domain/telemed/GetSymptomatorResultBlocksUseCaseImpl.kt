/*
 * Forwards the Int parameter to TelemedDataSource.getSymptomatorResultBlocks and emits the blocks
 * once, wrapped in Result.success, whenever the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks

class GetSymptomatorResultBlocksUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, SymptomatorResultsBlocks>(), GetSymptomatorResultBlocksUseCase {

  override fun createFlow(param: Int): Flow<Result<SymptomatorResultsBlocks>> {
    return flow {
      // No catching happens in this block, so a failing data source call ends the flow with its
      // exception.
      emit(Result.success(dataSource.getSymptomatorResultBlocks(param)))
    }
  }
}
