/*
 * Reports whether the diaries notification banner is still hidden for the given patient and diary
 * ids. With no stored hidden record it emits false. Otherwise it compares the record's close time
 * with the current clock and emits true while inside the hiding window. An expired record is
 * deleted only after the result has been emitted.
 */
package ru.evlarex.domain.healthtracker

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

class GetNotificationBannerHiddenUseCaseImpl(
  private val dataSource: DiariesNotificationBannerDataSource,
  private val deleteNotificationBannerHiddenRecordUseCase: DeleteNotificationBannerHiddenRecordUseCase,
) : HealthTrackerBaseUseCaseImpl<PatientDiaryIds, Boolean>(), GetNotificationBannerHiddenUseCase {

  override fun createFlow(params: PatientDiaryIds): Flow<Result<Boolean>> = flow {
    val record = dataSource.getHiddenRecord(params)
    if (record == null) {
      emit(Result.success(false))
      return@flow
    }
    val elapsedMillis = System.currentTimeMillis() - record.closedAtMillis
    val elapsedDays = TimeUnit.MILLISECONDS.toDays(elapsedMillis)
    // Days are truncated and the bound is inclusive, so a banner closed 30 days and 23 hours ago
    // counts as 30 days and stays hidden.
    val isHiddenStillActive = elapsedDays <= NOTIFICATION_BANNER_HIDDEN_DAYS
    emit(Result.success(isHiddenStillActive))
    // При истёкшем периоде скрытия удаляем запись о скрытии.
    if (!isHiddenStillActive) deleteNotificationBannerHiddenRecordUseCase(params)
  }

  companion object {
    private const val NOTIFICATION_BANNER_HIDDEN_DAYS = 30
  }
}
