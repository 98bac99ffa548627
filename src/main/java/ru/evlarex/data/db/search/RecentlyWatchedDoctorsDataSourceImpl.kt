/*
 * Adapts the DAO to the domain data source by converting between Doctor and
 * RecentlyWatchedDoctorEntity, with each method delegating to one DAO method. Adding a doctor
 * first looks up the stored row to decide which timestamp to keep. It then writes the full record,
 * which replaces any older copy.
 */
package ru.evlarex.data.db.search

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.data.db.search.model.toDoctor
import ru.evlarex.data.db.search.model.toEntity
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.search.RecentlyWatchedDoctorsDataSource

internal class RecentlyWatchedDoctorsDataSourceImpl(
    val dao: RecentlyWatchedDoctorsDao
) : RecentlyWatchedDoctorsDataSource {

    override suspend fun clearWatchedDoctors() {
        dao.deleteAll()
    }

    override suspend fun countWatchedDoctors(): Int {
        return dao.count()
    }

    override suspend fun removeAllDoctors() {
        return dao.deleteOutdated()
    }

    /**
     * A doctor counts as watched when existsById returns any row.
     */
    override suspend fun isDoctorRecentlyWatched(doctorId: Int?): Boolean {
        return dao
            .existsById(doctorId = doctorId) != null
    }

    override fun getDoctorsWithTime(): Flow<List<Pair<Long, Doctor>>> {
        return dao
            .observeAll()
            .map { list ->
                list.map {
                    // Pairs the stored epoch-second timestamp with the mapped Doctor, keeping the
                    // order in which the DAO emits rows.
                    it.dateAdded to it.toDoctor()
                }
            }
    }

    override suspend fun addWatchedDoctor(
        doctor: Doctor,
        shouldUpdateTime: Boolean,
    ) {
        val userExists = dao.existsById(doctorId = doctor.id)

        // Keeps the old timestamp only when the doctor is already stored and shouldUpdateTime is
        // false. Every other case yields null, which falls through to the current UTC epoch
        // seconds. Example: with a stored dateAdded of 1000, false gives 1000 and true gives now.
        val time = (if (userExists != null) {
            if (shouldUpdateTime) {
                null
            } else {
                userExists.dateAdded
            }
        } else {
            null
        }) ?: LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)

        dao.insert(
            doctor = RecentlyWatchedDoctorEntity(
                id = doctor.id ?: 0,
                dateAdded = time,
                picture = doctor.picture,
                name = doctor.name,
                specialties = doctor.specialties,
                category = doctor.category,
                degree = doctor.degree,
                experience = doctor.experience,
                rating = doctor.rating,
                responsesCount = doctor.responsesCount,
                scoresCount = doctor.scoresCount,
                gender = doctor.gender?.toEntity(),
                favourite = doctor.favourite
            )
        )
    }
}
