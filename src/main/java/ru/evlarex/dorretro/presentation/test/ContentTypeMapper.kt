/*
 * Returns a value chosen by kind. Kind 0 maps a survey tag to SurveyTag, and kind 1 maps a survey
 * to SurveyItem. Kinds 2 to 13 only cast the argument and return Unit, and any other kind sets a
 * flag on a semantics receiver. LazyRowContent creates it with kind 0, and SurveysSectionContent
 * creates it with kind 1.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel

// Several one-argument lambdas of the screen in one class; kind selects which one runs.
internal class ContentTypeMapper(public val kind: Int) : Function1<Any?, Any?> {
  /**
   * Each branch casts before returning, so an argument of the wrong type or a null throws instead
   * of giving a content type.
   */
  public override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        value as PagedSurveyTagUiModel
        return MyHealthContentType.SurveyTag
      }
      1 -> {
        value as PagedSurveyUiModel
        return MyHealthContentType.SurveyItem
      }
      2 -> {
        value as PagedSurveyTagUiModel
        return Unit
      }
      3 -> {
        value as Int
        return Unit
      }
      4 -> {
        value as PagedSurveyUiModel
        return Unit
      }
      5 -> {
        value as QuizUiModel
        return Unit
      }
      6 -> {
        value as StaticBanner
        return Unit
      }
      7 -> {
        value as StaticBanner
        return Unit
      }
      8 -> {
        value as PagedSurveyTagUiModel
        return Unit
      }
      9 -> {
        value as Int
        return Unit
      }
      10 -> {
        value as PagedSurveyUiModel
        return Unit
      }
      11 -> {
        value as QuizUiModel
        return Unit
      }
      12 -> {
        value as StaticBanner
        return Unit
      }
      13 -> {
        value as StaticBanner
        return Unit
      }
      else -> {
        // Reached by any kind outside 0 to 13.
        val receiver = value as SemanticsPropertyReceiver
        receiver.testTagsAsResourceId = true
        return Unit
      }
    }
  }
}
