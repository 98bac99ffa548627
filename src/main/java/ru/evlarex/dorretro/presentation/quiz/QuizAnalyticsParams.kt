/*
 * Carries optional analytics context, the active screen and card position, as a Parcelable for
 * quiz navigation arguments.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.events.QuizActiveScreen

@Parcelize
data class QuizAnalyticsParams(
    val activeScreen: QuizActiveScreen? = null,
    val cardPosition: Int? = null,
) : Parcelable
