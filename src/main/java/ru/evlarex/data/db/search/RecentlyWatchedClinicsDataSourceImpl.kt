package ru.evlarex.data.db.search

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.search.model.RecentlyWatchedClinicEntity
import ru.evlarex.data.db.search.model.toClinic
import ru.evlarex.data.db.search.model.toEntity
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.search.RecentlyWatchedClinicDataSource

/**
 * Only the first photo, phone and metro station of a clinic are kept, so the rest are lost when
 * reading back.
 */
class RecentlyWatchedClinicsDataSourceImpl(
    private val clinicsDao: RecentlyWatchedClinicsDao,
) : RecentlyWatchedClinicDataSource {

    override suspend fun countWatchedClinics(): Int = clinicsDao.count()

    /**
     * Despite the name, this keeps the most recent entries and deletes only older ones;
     * clearWatchedClinics removes all.
     */
    override suspend fun removeAllClinics() = clinicsDao.trimHistory()

    /**
     * Each pair carries the stored epoch-second timestamp next to the mapped clinic, in the order
     * the DAO emits the rows.
     */
    override fun getClinicsWithTime(): Flow<List<Pair<Long, Clinic>>> = clinicsDao
        .observeAll()
        .map { it.map { entity -> Pair(entity.dateAdded, entity.toClinic()) } }

    /**
     * The earlier row, if any, gives the previous time; the insert replaces it, so re-watching a
     * clinic replaces its entry instead of adding a duplicate.
     */
    override suspend fun insertWatchedClinic(clinic: Clinic, shouldUpdateTime: Boolean) {
        val old = clinicsDao
            .getById(clinic.id)
        val clinicModel = RecentlyWatchedClinicEntity(
            id = clinic.id ?: 0,
            // keep the previous time unless shouldUpdateTime, otherwise use the current time
            dateAdded =
            old?.dateAdded?.takeIf { !shouldUpdateTime } ?: LocalDateTime.now().toEpochSecond(ZoneOffset.UTC),
            name = clinic.name,
            picture = clinic.photos.firstOrNull(),
            rating = clinic.rating,
            address = clinic.address,
            responseCount = clinic.responsesCount,
            scoresCount = clinic.scoresCount,
            phone = clinic.phones.firstOrNull()?.number,
            favorite = clinic.favourite,
            metroStation = clinic.metroStations
                .map { it.toEntity() }
                .firstOrNull(),
            hasSignBtn = clinic.hasSignBtn,
            hasCallBtn = clinic.hasCallBtn,
            hasRta = clinic.hasRta,
        )
        clinicsDao.insert(clinicModel)
    }

    override suspend fun clearWatchedClinics() {
        clinicsDao.deleteAll()
    }

    override suspend fun removeWatchedClinic(id: Int?) {
        clinicsDao.deleteById(id)
    }

    override suspend fun isClinicRecentlyWatched(clinicId: Int?): Boolean =
        clinicsDao.getById(clinicId) != null
}
