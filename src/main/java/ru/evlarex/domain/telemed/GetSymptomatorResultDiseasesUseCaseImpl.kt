/*
 * Forwards the Int parameter to TelemedDataSource.getSymptomatorResultDiseases and emits the
 * result once, wrapped in Result.success, whenever the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult

class GetSymptomatorResultDiseasesUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Int, SymptomatorDiseasesResult>(), GetSymptomatorResultDiseasesUseCase {

  override fun createFlow(param: Int): Flow<Result<SymptomatorDiseasesResult>> {
    return flow {
      // No catching happens in this block, so a failing data source call ends the flow with its
      // exception.
      emit(Result.success(dataSource.getSymptomatorResultDiseases(param)))
    }
  }
}
