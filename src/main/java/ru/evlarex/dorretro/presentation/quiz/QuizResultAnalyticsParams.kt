/*
 * Holds quiz result analytics values as a Parcelable so they can pass in a Bundle. Only the two
 * counts are required.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.events.QuizActiveScreen

@Parcelize
data class QuizResultAnalyticsParams(
    val activeScreen: QuizActiveScreen?,
    val cardPosition: Int?,
    val quizTitle: String?,
    val totalQuestions: Int,
    val popularLinksCount: Int,
    val reachedText: String?,
) : Parcelable
