/*
 * Quiz outcome returned when a quiz is finished, made Parcelable through Parcelize so it can
 * travel in Android bundles, along with its related links.
 */
package ru.evlarex.domain.quiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.popular.model.PopularLink

@Parcelize
data class QuizResult(
    val reachedText: String,
    val reachedSubject: String,
    val imgUrl: String,
    val status: String,
    val info: String,
    val links: List<PopularLink>
): Parcelable
