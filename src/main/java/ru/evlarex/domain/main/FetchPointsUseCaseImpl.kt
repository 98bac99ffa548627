/*
 * Builds a flow of points results. It first fetches the user remotely and stores it locally, then
 * fetches the points rules once. After that it follows the stored user, pairing each distinct
 * non-null user with those same rules.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource

internal class FetchPointsUseCaseImpl(
    private val remoteDataSource: UserDataSource,
    private val localDataSource: UserDbDataSource
) : FlowUseCaseImpl<Unit, PointsResult>(), FetchPointsUseCase {
    override fun createFlow(param: Unit): Flow<Result<PointsResult>> = flow {
        val info = remoteDataSource.getUser()
        // The user is stored before the local flow is subscribed, so the first emission reflects
        // the freshly fetched user.
        localDataSource.setUser(info)

        val result = remoteDataSource.getPointsInfo()

        // Later local user updates emit new results. filterNotNull skips an empty store, and
        // distinctUntilChanged drops an equal repeat.
        emitAll(localDataSource.getUserFlow().filterNotNull().distinctUntilChanged().map {
            Result.success(PointsResult(
                it.points,
                result.pointsToGetCertificate,
                result.pointsForResponse,
                result.pointsForAppointment,
                result.pointsForSetEmail,
                result.pointsForProfileFilled,
                result.pointsPatientAdded,
                result.pointsInviteReferral,
                result.pointsForTelemedResponse,
                result.pointsByMorePointsPromo,
                it.responsesFromApp > 0
            ))
        })
    }
}
