/*
 * Stores a banner hidden record through the data source, then emits one successful Unit result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryNotificationBannerHiddenRecord

internal class InsertNotificationBannerHiddenRecordUseCaseImpl(
  private val dataSource: DiariesNotificationBannerDataSource
) : HealthTrackerBaseUseCaseImpl<DiaryNotificationBannerHiddenRecord, Unit>(),
  InsertNotificationBannerHiddenRecordUseCase {

  override fun createFlow(param: DiaryNotificationBannerHiddenRecord): Flow<Result<Unit>> {
    // Cold flow: the save runs only on collection, and a thrown error skips the emit.
    return flow {
      dataSource.saveHiddenRecord(param)
      emit(Result.success(Unit))
    }
  }
}
