/*
 * Builds referral program data by combining the user, the subscription referral, the bottom
 * navigation type and the referral status into one success result. The user supplies only its id,
 * the navigation type is reduced to one commercial flag, and most fields are copied from the
 * subscription referral.
 */
package ru.evlarex.domain.referral

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.domain.user.GetUserUseCase

class GetReferralProgramDataUseCaseImpl(private val getUserUseCase: GetUserUseCase,
    private val getSubscriptionReferralUseCase: GetSubscriptionReferralUseCase,
    private val getBottomNavTypeUseCase: GetBottomNavTypeUseCase,
    private val getReferralStatusUseCase: GetReferralStatusUseCase) : GetReferralProgramDataUseCase, FlowUseCaseImpl<Unit, ReferralProgramData>() {
    override fun createFlow(param: Unit): Flow<Result<ReferralProgramData>> {
        // The first value appears only after all four sources have emitted, and each later
        // emission from any source rebuilds the data from the latest values. The arguments to
        // ReferralProgramData are positional, so their order must match its constructor: swapping
        // two fields of the same type would still compile.
        return combine(
            getUserUseCase(Unit).mapResultOrThrow(),
            getSubscriptionReferralUseCase(Unit).mapResultOrThrow(),
            getBottomNavTypeUseCase(Unit).mapResultOrThrow(),
            getReferralStatusUseCase(Unit).mapResultOrThrow()
        ) { userInfo, subscriptionReferral, bottomNavType, referralStatus ->
            Result.success(
                ReferralProgramData(userInfo.id,
                    subscriptionReferral.endDate,
                    subscriptionReferral.balanceDate,
                    subscriptionReferral.title,
                    subscriptionReferral.description,
                    subscriptionReferral.promocode,
                    subscriptionReferral.amountDiscount,
                    subscriptionReferral.amountOwner,
                    bottomNavType.isCommercial(),
                    referralStatus,
                    subscriptionReferral.shareText,
                    subscriptionReferral.pointsForInviteReferral,
                    subscriptionReferral.userReferralRestriction
                ))
        }
    }
}
