/*
 * Chooses where the quiz flow opens, either on one quiz's detail with its analytics data or on the
 * list; both cases are Parcelable.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuizStartDestination : Parcelable {
    @Parcelize
    data class DetailStart(
        val id: Int,
        val showListOnBackPress: Boolean,
        val analyticsParams: QuizAnalyticsParams
    ) : QuizStartDestination()

    @Parcelize
    object ListStart : QuizStartDestination()
}
