/*
 * Records a login across analytics systems. It first sets the user ID in two trackers. It then
 * maps the login variant to a source, a start flow and a mobile-ID type, and logs a generic submit
 * event and a login_submit event for the Amplitude systems. It ends with the Appsflyer start and
 * finish events. The params subtype drives every branch.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AppsflyerLogger
import ru.evlarex.domain.analytics.models.LoginSource
import ru.evlarex.domain.analytics.models.appsflyer.AppsflyerEventsFactory
import ru.evlarex.domain.analytics.models.events.LoginAnalytics
import ru.evlarex.domain.analytics.models.events.LoginSubmitAnalytics
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class LoginAnalyticsDelegateImpl(
    private val analyticsLogger: AnalyticsLogger,
    private val appsflyerEventsFactory: AppsflyerEventsFactory,
    private val appsflyerLogger: AppsflyerLogger,
    private val amplitudeTrigger: AmplitudeTrigger
): LoginAnalyticsDelegate {

    override fun trackLogin(params: LoginAnalyticsParams) {
        // Both trackers get the user ID before any event is logged.
        amplitudeTrigger.setUserId(params.userId.toString())
        appsflyerLogger.setUserId(params.userId.toString())

        val source = when (params) {
            is LoginAnalyticsParams.Email -> LoginSource.EMAIL
            is LoginAnalyticsParams.MobileId -> LoginSource.MOBILE_ID
            is LoginAnalyticsParams.Otp -> LoginSource.PHONE
            is LoginAnalyticsParams.Vk -> LoginSource.VK
        }
        // Otp starts from MOBILE_ID when fromMobileId is set, otherwise from PHONE. MobileId
        // always gives MOBILE_ID. Email and Vk give null, which leaves start_flow null in the map.
        val start = if (params is LoginAnalyticsParams.Otp)
            if (params.fromMobileId) LoginAnalytics.StartFlow.MOBILE_ID
            else LoginAnalytics.StartFlow.PHONE
        else if (params is LoginAnalyticsParams.MobileId) LoginAnalytics.StartFlow.MOBILE_ID
        else null
        val mobileIdType = if (params is LoginAnalyticsParams.MobileId) {
            params.type
        } else null

        val analytics = LoginAnalytics(
            mapOf(
                "eventaction" to "submit",
                "eventlabel" to source.value,
                "start_flow" to start?.value,
                "mobile_id_type" to mobileIdType?.value,
                "flow" to "login"
            )
        )
        analyticsLogger.logEvent(analytics)
        val submitAnalytics = LoginSubmitAnalytics(
            name = "login_submit",
            analyticTypes = AnalyticsSystemType.getSystemsForAmplitude(),
            parameters = mapOf()
        )
        analyticsLogger.logEvent(submitAnalytics)
        // logStart runs only for new users who did not log in by email. For example, a new Vk user
        // triggers start and finish, while a new Email user triggers only finish.
        if (params !is LoginAnalyticsParams.Email
            && params.isNew
        ) {
            appsflyerEventsFactory.logStart()
        }
        appsflyerEventsFactory.logFinish()
    }
}
