/*
 * Sealed, parcelable navigation outcomes for a quiz, either closing or showing a result, so each
 * can be stored in a Bundle or saved state.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizShare

sealed class QuizNavigation : Parcelable {

    @Parcelize
    data class Close(val forceReturnToList: Boolean) : QuizNavigation()

    /**
     * Only share may be null; every other result field is required.
     */
    @Parcelize
    data class Result(
        val quizId: Int,
        val isLight: Boolean,
        val result: QuizResult,
        val analyticsParams: QuizResultAnalyticsParams,
        val share: QuizShare?,
    ) : QuizNavigation()
}
