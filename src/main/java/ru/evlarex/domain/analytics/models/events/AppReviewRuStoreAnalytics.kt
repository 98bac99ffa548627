/*
 * Event "app_review_rustore", sent only to Firebase, that records the result of a show attempt in
 * the general flow.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class AppReviewRuStoreAnalytics(
    params: Map<String, Any?>,
) : AnalyticsEvent(
    name = "app_review_rustore",
    analyticTypes = listOf(AnalyticsSystemType.FIREBASE),
    parameters = params,
) {
    companion object {
        /**
         * isShown picks eventlabel "success" or "unsuccess", and errorDescription is stored even
         * when null; for example, true with null gives "success" and a null error_description.
         */
        fun createShowResult(
            errorDescription: String?,
            isShown: Boolean,
        ): AppReviewRuStoreAnalytics = AppReviewRuStoreAnalytics(
            mapOf(
                "eventaction" to "show",
                "flow" to "general",
                "eventlabel" to if (isShown) "success" else "unsuccess",
                "error_description" to errorDescription
            )
        )
        /**
         * Builds exactly the same parameters as createShowResult for the same arguments.
         */
        fun createShowResultCopy(
            errorDescription: String?,
            isShown: Boolean,
        ): AppReviewRuStoreAnalytics = AppReviewRuStoreAnalytics(
            mapOf(
                "eventaction" to "show",
                "flow" to "general",
                "eventlabel" to if (isShown) "success" else "unsuccess",
                "error_description" to errorDescription
            )
        )
    }
}
