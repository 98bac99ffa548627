/*
 * Builds invite-friend screen data by merging four flows: the user, the points, the referral
 * status and the bottom navigation type. Each source is turned into a flow of plain values before
 * merging, and the points use a different adapter from the other three. The merged value is
 * wrapped in a success result.
 */
package ru.evlarex.domain.referral

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.referral.model.InviteFriendInfo
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase

class GetInviteFriendInfoUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val getPointsUseCase: GetPointsUseCase,
    private val getReferralStatusUseCase: GetReferralStatusUseCase,
    private val getBottomNavTypeUseCase: GetBottomNavTypeUseCase,
) : GetInviteFriendInfoUseCase,
    FlowUseCaseImpl<Unit, InviteFriendInfo>() {

    override fun createFlow(param: Unit): Flow<Result<InviteFriendInfo>> {
        // combine emits nothing until all four flows have emitted once, and then emits again with
        // the latest four values whenever any of them emits; if one never emits, this flow never
        // emits either.
        return combine(
            getUserUseCase(Unit).mapResultOrThrow(),
            getPointsUseCase(Unit).takeMappedFlow(),
            getReferralStatusUseCase(Unit).mapResultOrThrow(),
            getBottomNavTypeUseCase(Unit).mapResultOrThrow(),
        ) { userInfo, points, referralStatus, bottomNavigationType ->
            Result.success(
                InviteFriendInfo(
                    userId = userInfo.id,
                    points = points,
                    referralStatus = referralStatus,
                    bottomNavType = bottomNavigationType
                )
            )
        }
    }
}
