/*
 * Returns a result chosen by variant. Most variants only cast the argument to an expected type and
 * return Unit. Variant 1 returns a Boolean test, and variants 2 and 8 return a ContentTransform. A
 * null or wrongly typed argument makes the cast throw.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormEntityState

// Mostly no-op callbacks; variant 1 is a filter, variants 2 and 8 build the AnimatedContent transition.
class UiCallbackLambda(
   val variant: Int,
) : (Any?) -> Any {
   override fun invoke(value: Any?): Any = when (variant) {
      0 -> { value as String; Unit }
      1 -> {
         val single = value as DiaryFormEntityState.Single
         // Example: a Single whose entity type is anything other than MEASUREMENT_DATE gives
         // false. Any state that is not a Single throws.
         single.entity.type == DiaryFormEntityTypeUiModel.MEASUREMENT_DATE
      }
      2 -> {
         value as AnimatedContentTransitionScope<*>
         // Combines the default fade in and fade out into one ContentTransform, so old and new
         // content cross-fade. The scope is cast but not used.
         fadeIn() togetherWith fadeOut()
      }
      3 -> { value as String; Unit }
      4 -> { value as InAppCustomPatientDiaryUiModel; Unit }
      5 -> { value as InAppCustomPatientUiModel; Unit }
      6 -> { value as String; Unit }
      7 -> { value as String; Unit }
      8 -> {
         value as AnimatedContentTransitionScope<*>
         fadeIn() togetherWith fadeOut()
      }
      9 -> { value as Boolean; Unit }
      // From 10 on, variants repeat in groups of four: two String, one StatisticsInfoInput and one
      // InAppContentPatientUiModel. The else branch finishes the last group, so any variant above
      // 28 or below 0 expects an InAppContentPatientUiModel.
      10 -> { value as String; Unit }
      11 -> { value as String; Unit }
      12 -> { value as StatisticsInfoInput; Unit }
      13 -> { value as InAppContentPatientUiModel; Unit }
      14 -> { value as String; Unit }
      15 -> { value as String; Unit }
      16 -> { value as StatisticsInfoInput; Unit }
      17 -> { value as InAppContentPatientUiModel; Unit }
      18 -> { value as String; Unit }
      19 -> { value as String; Unit }
      20 -> { value as StatisticsInfoInput; Unit }
      21 -> { value as InAppContentPatientUiModel; Unit }
      22 -> { value as String; Unit }
      23 -> { value as String; Unit }
      24 -> { value as StatisticsInfoInput; Unit }
      25 -> { value as InAppContentPatientUiModel; Unit }
      26 -> { value as String; Unit }
      27 -> { value as String; Unit }
      28 -> { value as StatisticsInfoInput; Unit }
      else -> { value as InAppContentPatientUiModel; Unit }
   }
}
