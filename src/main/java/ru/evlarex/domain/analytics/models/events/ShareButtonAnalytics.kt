/*
 * Defines the share_button event and builds it for a quiz share click.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

class ShareButtonAnalytics(parameters: Map<String, Any?>) :
    AnalyticsEvent(
        name = "share_button",
        analyticTypes = AnalyticsSystemType.entries,
        parameters = parameters,
    ) {

    companion object {
        /**
         * Sends eventaction click and eventlabel quiz. active_screen is null when no screen is
         * given, and quizId is sent as given, without positiveOrNull.
         */
        fun fromQuiz(quizName: String?, quizId: Int?, screen: QuizActiveScreen?): ShareButtonAnalytics {
            return ShareButtonAnalytics(
                mapOf(
                    "eventaction" to
                        "click",
                    "eventlabel" to
                        "quiz",
                    "active_screen" to
                        screen?.value,
                    "quiz_name" to
                        quizName,
                    "quiz_id" to
                        quizId,
                )
            )
        }
    }
}
