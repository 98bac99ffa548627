/*
 * Defines suspend storage operations for hidden diary notification-banner records: save a record,
 * delete one by PatientDiaryIds, or look one up, with a nullable result.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryNotificationBannerHiddenRecord
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

public interface DiariesNotificationBannerDataSource {

    public suspend fun saveHiddenRecord(
        record: DiaryNotificationBannerHiddenRecord,
    )

    public suspend fun deleteHiddenRecord(ids: PatientDiaryIds)

    public suspend fun getHiddenRecord(ids: PatientDiaryIds): DiaryNotificationBannerHiddenRecord?
}
