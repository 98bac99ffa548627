/*
 * Removes the hidden notification-banner record for the given patient and diary ids and emits a
 * successful Unit Result; it uses the banner data source, not the health tracker one.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

public class DeleteNotificationBannerHiddenRecordUseCaseImpl(
    private val dataSource: DiariesNotificationBannerDataSource
) : HealthTrackerBaseUseCaseImpl<PatientDiaryIds, Unit>(), DeleteNotificationBannerHiddenRecordUseCase {

    override fun createFlow(param: PatientDiaryIds): Flow<Result<Unit>> = flow {
        dataSource.deleteHiddenRecord(param)
        emit(Result.success(Unit))
    }
}
