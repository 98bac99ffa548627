/*
 * Event fixed to the name "referral_program_banner_500rub" and to all systems, with only its
 * parameters varying.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class ReferralProgramBanner500RubAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("referral_program_banner_500rub", AnalyticsSystemType.entries, parameters) {

    internal companion object
}
