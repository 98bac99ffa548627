/*
 * Loads the user's analytics snapshot from UserDataSource, pushes parts of it to AnalyticsLogger
 * as user properties, then emits the snapshot as a successful Result. The steps run in order on
 * each collection: fetch, typed properties, raw properties, emit. Collectors therefore get the
 * value only after both logger calls return, and if either call throws, nothing is emitted.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.user.model.UserAnalytic

class GetUserAnalyticUseCaseImpl(
    private val dataSource: UserDataSource,
    private val analyticsLogger: AnalyticsLogger
) : FlowUseCaseImpl<Unit, UserAnalytic>(), GetUserAnalyticUseCase {

    override fun createFlow(param: Unit): Flow<Result<UserAnalytic>> = flow {
        val userAnalytic = dataSource.getUserAnalytic()

        // Only TOTAL_REVENUE falls back to 0 when the subscription is missing; every other key may
        // map to null when its source field or parent object is absent.
        analyticsLogger.setUserProperties(
            mapOf(
                UserPropertyKey.TOTAL_REVENUE to (userAnalytic.subscription?.totalRevenue ?: 0),
                UserPropertyKey.SUBSCRIPTION_COUNT to userAnalytic.telemedComputedInfo?.continuousSubscriptionsCount,
                UserPropertyKey.CHATS_COUNTER_DOCTOR to userAnalytic.telemedComputedInfo?.doctorChatsCount,
                UserPropertyKey.ONBOARDING to userAnalytic.onboarding?.analyticName,
                UserPropertyKey.LAUNCH_FIRST_TIME to userAnalytic.appInstall?.launchFirstTime,
                UserPropertyKey.MEDIA_SOURCE to userAnalytic.appInstall?.mediaSource,
                UserPropertyKey.SUBSCRIPTION_STATS_USER_GROUP to userAnalytic.split,
                UserPropertyKey.PAYWALL_FEATURES_USER_GROUP to userAnalytic.miniBlockSplit,
                UserPropertyKey.BACK_OFFER_USER_GROUP to userAnalytic.repurchaseTargetGroupCode,
                UserPropertyKey.IS_NP_EMPLOYEE to userAnalytic.isNpEmployee,
                UserPropertyKey.HAD_EXTENDED_SUBSCRIPTION to userAnalytic.subscription?.hadExtendedSubscription
            )
        )
        // The install's raw key–value analytics are passed through as they are; a missing
        // appInstall or map sends an empty map, so the call is still made.
        analyticsLogger.setRawUserProperties(userAnalytic.appInstall?.afAnalytic ?: emptyMap())
        // The emitted object is the same snapshot the properties came from.
        emit(Result.success(userAnalytic))
    }
}
