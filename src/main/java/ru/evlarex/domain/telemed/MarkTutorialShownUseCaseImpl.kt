/*
 * Records a tutorial as viewed in the tutorials data source, then emits one success.
 */
package ru.evlarex.domain.telemed

import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.TutorialMarkPayload

internal class MarkTutorialShownUseCaseImpl(
  private val dataSource: TelemedTutorialsDataSource,
) : FlowUseCaseImpl<TutorialMarkPayload, Unit>(),
  MarkTutorialShownUseCase {

  override fun createFlow(param: TutorialMarkPayload): Flow<Result<Unit>> = flow {
    // Unpacks type and chatUuid; success follows only if this call returns normally.
    dataSource.markTutorialViewed(param.type, param.chatUuid)
    emit(success(Unit))
  }
}
