/*
 * Runs a two-argument lambda chosen by kind. Kinds 0 and 1 cast a banner and a diary banner and
 * return Unit. Kind 2 draws MyHealthScreenPreview with the given composer, and other kinds return
 * a quiz id.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel

// Several two-argument lambdas of the screen in one class; kind selects which one runs.
internal class ScreenLambda(public val kind: Int, marker: Byte) : Function2<Any?, Any?, Any?> {
  /**
   * Builds the preview lambda, kind 2; the Int is not read.
   */
  public constructor(unused: Int) : this(2, 0)

  public override fun invoke(first: Any?, second: Any?): Any? {
    when (kind) {
      0 -> {
        first as StaticBanner
        second as StaticBannerDiaryPatient
        return Unit
      }
      1 -> {
        first as StaticBanner
        second as StaticBannerDiaryPatient
        return Unit
      }
      2 -> {
        val composer = first as Composer
        second as Int
        MyHealthScreenPreview(composer, updateChangedFlags(1))
        return Unit
      }
      else -> {
        // The key depends only on the quiz, not on the Int.
        first as Int
        val quiz = second as QuizUiModel
        // Quiz items are keyed by their id
        return quiz.id
      }
    }
  }
}
