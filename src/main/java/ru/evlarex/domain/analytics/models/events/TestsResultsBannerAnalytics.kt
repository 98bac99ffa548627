/*
 * Builds the tests_results_banner show event. The class itself accepts any name, target list and
 * parameters. create fixes the name, aims the event at every AnalyticsSystemType entry and sets
 * eventaction to show.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class TestsResultsBannerAnalytics(
    name: String,
    analyticTypes: List<AnalyticsSystemType>,
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = analyticTypes,
    parameters = parameters
) {
    companion object {
        fun create(
            activeScreen: TestsResultsBannerActiveScreen,
            bannerName: String?
        ): TestsResultsBannerAnalytics = TestsResultsBannerAnalytics(
            name = "tests_results_banner",
            analyticTypes = AnalyticsSystemType.entries,
            parameters = mapOf(
                "eventaction" to "show",
                "banner_name" to bannerName,
                "active_screen" to activeScreen.value
            )
        )
    }

}
