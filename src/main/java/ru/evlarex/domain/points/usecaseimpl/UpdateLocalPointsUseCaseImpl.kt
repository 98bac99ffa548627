/*
 * Fetches the points info from the user data source and copies every field one to one into a
 * Points model. It then writes that model to the points database. The flow emits exactly one
 * success value, and only after the write returns. An exception from either the fetch or the write
 * leaves the flow without emitting anything.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.points.PointsDbDataSource
import ru.evlarex.domain.points.UpdateLocalPointsUseCase
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.user.UserDataSource

class UpdateLocalPointsUseCaseImpl(
    private val remoteDataSource: UserDataSource,
    private val localDataSource: PointsDbDataSource
) : UpdateLocalPointsUseCase, FlowUseCaseImpl<Unit, Unit>() {

    override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
        val pointsContainer: PointsResult = remoteDataSource.getPointsInfo()
        val points = Points(
            pointsToGetCertificate = pointsContainer.pointsToGetCertificate,
            pointsForResponse = pointsContainer.pointsForResponse,
            pointsForAppointment = pointsContainer.pointsForAppointment,
            pointsForSetEmail = pointsContainer.pointsForSetEmail,
            pointsForProfileFilled = pointsContainer.pointsForProfileFilled,
            pointsPatientAdded = pointsContainer.pointsPatientAdded,
            pointsInviteReferral = pointsContainer.pointsInviteReferral,
            pointsForTelemedResponse = pointsContainer.pointsForTelemedResponse,
            pointsByMorePointsPromo = pointsContainer.pointsByMorePointsPromo
        )
        // The write finishes before success is emitted, so a collector that sees success can
        // already read these points back from the database.
        localDataSource.updatePoints(points)
        emit(Result.success(Unit))
    }

}
