/*
 * Builds the "quiz" analytics event for every entry of AnalyticsSystemType. Its only factory,
 * createClose, turns a quiz's identity, progress, result and context into one parameter map.
 * Several values pass through the imported helpers positiveOrNull, nullIfBlank and incrementOrNull
 * before they are stored, and the rest are stored as given.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType

internal class QuizAnalytics(
    parameters: Map<String, Any?>
) : AnalyticsEvent("quiz", AnalyticsSystemType.entries, parameters) {

    companion object {

        /**
         * All nine keys are always present, even when a value is null. For example, a null screen
         * gives "active_screen" a null value. questionsFinished and totalQuestions are stored
         * unchanged, and quizName is not passed through a helper.
         */
        @Suppress("LongParameterList")
        fun createClose(
            quizId: Int,
            quizName: String?,
            screen: QuizActiveScreen?,
            questionsFinished: Int,
            totalQuestions: Int,
            result: String?,
            selectionsCounter: Int?,
            cardPosition: Int?
        ) = QuizAnalytics(
            mapOf(
                "eventaction" to "close",
                "quiz_id" to quizId.positiveOrNull(),
                "quiz_name" to quizName,
                "active_screen" to screen?.value,
                "quiz_questions_finished" to questionsFinished,
                "quiz_total_questions" to totalQuestions,
                "quiz_result" to result.nullIfBlank(),
                "quiz_selections_counter" to selectionsCounter,
                "card_position" to cardPosition.incrementOrNull()
            )
        )
    }
}
