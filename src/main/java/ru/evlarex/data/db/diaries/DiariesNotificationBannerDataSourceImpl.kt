/*
 * Adapts the banner DAO to the domain data source, converting between domain hidden-banner records
 * and Room entities and passing the two ids through unchanged.
 */
package ru.evlarex.data.db.diaries

import ru.evlarex.domain.healthtracker.DiariesNotificationBannerDataSource
import ru.evlarex.domain.healthtracker.model.DiaryNotificationBannerHiddenRecord
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

class DiariesNotificationBannerDataSourceImpl(
    private val dao: DiariesNotificationBannerDao,
) : DiariesNotificationBannerDataSource {

    override suspend fun saveHiddenRecord(record: DiaryNotificationBannerHiddenRecord) {
        // An id of 0 is bound as NULL by the insert, so each save gets a newly generated key.
        dao.insertBanner(
            DiaryNotificationBannerHiddenEntity(
                healthTrackerId = record.healthTrackerId,
                diaryId = record.diaryId,
                id = 0,
                closedAtMillis = record.closedAtMillis
            )
        )
    }

    override suspend fun getHiddenRecord(ids: PatientDiaryIds): DiaryNotificationBannerHiddenRecord? {
        val entity = dao.findBanner(
            healthTrackerId = ids.healthTrackerId,
            diaryId = ids.diaryId
        )

        // The row's generated id is dropped, and the record carries only the two ids and the close
        // time.
        return if (entity != null) {
            DiaryNotificationBannerHiddenRecord(
                healthTrackerId = entity.healthTrackerId,
                diaryId = entity.diaryId,
                closedAtMillis = entity.closedAtMillis,
            )
        } else {
            null
        }
    }

    /**
     * Removes every stored row for this tracker and diary pair, not just one.
     */
    override suspend fun deleteHiddenRecord(ids: PatientDiaryIds) {
        dao.deleteBanner(
            healthTrackerId = ids.healthTrackerId,
            diaryId = ids.diaryId,
        )
    }
}
