/*
 * Data for one quiz in the quizzes row; its id is what ScreenLambda kind 3 returns.
 */
package ru.evlarex.dorretro.presentation.test.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class QuizUiModel(
  public val id: Int,
  public val name: String,
  public val image: String,
  public val description: String,
  public val isFinished: Boolean,
)
