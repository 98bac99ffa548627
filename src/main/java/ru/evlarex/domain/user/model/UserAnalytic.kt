package ru.evlarex.domain.user.model

/**
 * What the backend knows of the user for analytics: subscription history, install source, the
 * test groups the user is in.
 */
data class UserAnalytic(
    val telemedComputedInfo: TelemedComputedInfo?,
    val onboarding: UserOnboarding?,
    val appInstall: UserAnalyticAppInstallResource?,
    val subscription: UserAnalyticSubscription?,
    val split: String?,
    val miniBlockSplit: String?,
    val repurchaseTargetGroupCode: String?,
    val isNpEmployee: Boolean?,
)

data class TelemedComputedInfo(
    val continuousSubscriptionsCount: Int?,
    val doctorChatsCount: Int?,
)

/**
 * Where the app was installed from: the attribution data and its media source.
 */
data class UserAnalyticAppInstallResource(
    val afAnalytic: Map<String, String>,
    val mediaSource: String?,
    val launchFirstTime: String?,
)

data class UserAnalyticSubscription(
    val totalRevenue: Int?,
    val hadExtendedSubscription: Boolean,
)
