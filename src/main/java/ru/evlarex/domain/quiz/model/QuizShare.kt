/*
 * Link and title used to share a quiz, made parcelable through Parcelize.
 */
package ru.evlarex.domain.quiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizShare(
    val link: String,
    val title: String
): Parcelable
