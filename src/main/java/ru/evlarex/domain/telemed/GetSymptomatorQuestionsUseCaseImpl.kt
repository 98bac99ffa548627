/*
 * Passes the caller's SymptomatorQuestionsPayload to TelemedDataSource and wraps the returned
 * questions in a successful Result emitted by a cold flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

class GetSymptomatorQuestionsUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<SymptomatorQuestionsPayload, SymptomatorQuestions>(),
  GetSymptomatorQuestionsUseCase {

  override fun createFlow(param: SymptomatorQuestionsPayload): Flow<Result<SymptomatorQuestions>> {
    return flow {
      // The payload reaches the data source unchanged, and the request repeats on every new
      // collection of this flow.
      emit(Result.success(dataSource.getSymptomatorQuestions(param)))
    }
  }
}
