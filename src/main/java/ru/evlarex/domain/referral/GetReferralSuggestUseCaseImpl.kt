/*
 * Decides whether to suggest inviting a friend by comparing a stored shown count with a remotely
 * configured threshold and checking the time since the last suggestion. The stored values and the
 * remote config are read each time the flow is collected, and one Boolean is emitted as a success
 * result.
 */
package ru.evlarex.domain.referral

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.config.RemoteConfigInteractor
import ru.evlarex.domain.startup.AppDataSourcePrefs

private const val HOURS_IN_DAY = 24L

internal class GetReferralSuggestUseCaseImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs,
    private val remoteConfigInteractor: RemoteConfigInteractor,
) : GetReferralSuggestUseCase,
    FlowUseCaseImpl<Unit, Boolean>() {

    override fun createFlow(param: Unit): Flow<Result<Boolean>> = flow {
        val sessionCount = appDataSourcePrefs.inviteFriendShownTotal
        val config = remoteConfigInteractor.getRemoteConfig()
        val lastSeenDateTime = appDataSourcePrefs.lastReferralSuggestDateTime
        // HOURS.between counts whole hours, so exactly 24 hours, or 24 hours 59 minutes, gives 24,
        // which is not above HOURS_IN_DAY; the suggestion can return only from 25 whole hours on.
        // A null last time counts as long enough.
        val lastSeenEnoughDate =
            lastSeenDateTime == null ||
                    ChronoUnit.HOURS.between(lastSeenDateTime, LocalDateTime.now()) > HOURS_IN_DAY
        // Suggest while the shown count is below the remote threshold and more than a day has passed
        val result =
            (sessionCount < config.thresholdInviteFriendShownTotal) && lastSeenEnoughDate
        emit(Result.success(result))
    }

    private companion object
}
