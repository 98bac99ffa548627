/*
 * Adapts the points DAO to the domain PointsDbDataSource contract. Reads map stored entities to
 * domain Points, updates wrap domain values in an entity under a fixed id, and clearing deletes
 * every row.
 */
package ru.evlarex.data.db.inmemory.points

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.points.model.Points
import ru.evlarex.data.db.inmemory.points.model.PointsEntity
import ru.evlarex.data.db.inmemory.points.model.toPoints

public class PointsDbDataSourceImpl(
    private val pointsDao: PointsDao,
) : PointsDbDataSource {
    override fun getPointsFlow(): Flow<Points?> {
        // A null entity from an empty table passes through as null instead of being mapped.
        return pointsDao.getPointsFlow().map { it?.toPoints() }
    }

    /**
     * Every value is copied across unchanged, including a null promo value, which the insert
     * adapter binds as SQL NULL.
     */
    override suspend fun updatePoints(points: Points) {
        // Always stored under id 0, so each insert replaces the single row
        pointsDao.insert(
            entity = PointsEntity(
                id = 0,
                pointsToGetCertificate = points.pointsToGetCertificate,
                pointsForResponse = points.pointsForResponse,
                pointsForAppointment = points.pointsForAppointment,
                pointsForSetEmail = points.pointsForSetEmail,
                pointsForProfileFilled = points.pointsForProfileFilled,
                pointsPatientAdded = points.pointsPatientAdded,
                pointsInviteReferral = points.pointsInviteReferral,
                pointsForTelemedResponse = points.pointsForTelemedResponse,
                pointsByMorePointsPromo = points.pointsByMorePointsPromo
            )
        )
    }

    override suspend fun clearPoints() {
        pointsDao.deleteAll()
    }
}
