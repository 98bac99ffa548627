/*
 * Turns one read of the multi-block data from the home data source into a flow that emits a single
 * success and then completes.
 */
package ru.evlarex.domain.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.home.model.MultiBlockData

class GetMultiBlockDataUseCaseImpl(
  private val dataSource: HomeDataSource,
) : FlowUseCaseImpl<Unit, MultiBlockData>(), GetMultiBlockDataUseCase {

  override fun createFlow(param: Unit): Flow<Result<MultiBlockData>> = flow {
    // A failure here is thrown out of this flow builder, not emitted as Result.failure.
    val data = dataSource.getMultiBlock()
    emit(Result.success(data))
  }
}
