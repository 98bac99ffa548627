/*
 * Fetches all approaches from the data source, keeps the requested ones that have non-blank
 * descriptions, and emits them once as a success.
 */
package ru.evlarex.domain.approaches

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.approaches.model.Approach

internal class GetApproachesUseCaseImpl(
  private val dataSource: ApproachesDataSource
) : FlowUseCaseImpl<List<Int>, List<Approach>>(), GetApproachesUseCase {

  override fun createFlow(param: List<Int>): Flow<Result<List<Approach>>> = flow {
    // Approaches with blank descriptions are dropped even when their id is requested. An empty id
    // list yields an empty result.
    val approaches = dataSource.getApproaches().filter { approach ->
      approach.description.isNotBlank() && approach.id in param
    }

    emit(Result.success(approaches))
  }
}
