/*
 * Updates the symptomator profile by passing the payload to the data source inside a cold flow
 * that emits one success Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload

internal class UpdateSymptomatorProfileUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<UpdateSymptomatorProfilePayload, SymptomatorProfile>(),
  UpdateSymptomatorProfileUseCase {
  override fun createFlow(param: UpdateSymptomatorProfilePayload): Flow<Result<SymptomatorProfile>> = flow {
    // The data source call runs only on collection, and any exception it throws escapes uncaught.
    emit(Result.success(dataSource.updateSymptomatorProfile(param)))
  }
}
