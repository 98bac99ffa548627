/*
 * Serves as many small one-argument functions for the telemed screens, chosen by id. invoke casts
 * the argument to the type that id expects and returns a result, or Unit where the cast is the
 * only work done. A wrong argument type throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionSectionBtnActionUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsSpecialityFilterUiModel
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementState
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.dorretro.core.ui.model.CurrencyUiModel

/**
 * Простые лямбды экранов телемедицины, выбираемые по [id].
 */
@OptIn(ExperimentalComposeUiApi::class)
class ChatLambda(private val id: Int) : (Any?) -> Any? {

  /**
   * Both the List<String> cast in id 26 and the function-type casts in id 0 are unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(it: Any?): Any? = when (id) {
    0 -> {
      it as AnimatedContentTransitionScope<*>
      // New content slides in from one full height below, and old content slides out one full
      // height above. For a height of 800, entry starts at IntOffset(0, 800) and exit ends at
      // IntOffset(0, -800).
      slideIn(initialOffset = ChatLambda(1) as (IntSize) -> IntOffset) togetherWith
        slideOut(targetOffset = ChatLambda(2) as (IntSize) -> IntOffset)
    }
    // x stays 0, so the slide is purely vertical; a height of 1200 gives IntOffset(0, 1200).
    1 -> IntOffset(0, (it as IntSize).height)
    2 -> IntOffset(0, -(it as IntSize).height)
    // Symptom details are grouped by their content type, which each subclass fixes.
    3 -> (it as SymptomatorDetailUiModel).contentType
    // Ids 4 to 15, 17, 18, 22 to 25, 27 and 28 only check the argument's type and return Unit.
    4 -> {
      it as String
      Unit
    }
    5 -> {
      it as String
      Unit
    }
    6 -> {
      it as String
      Unit
    }
    7 -> {
      it as ConclusionServiceUiModel
      Unit
    }
    8 -> {
      it as PartnerDiscountCardUiModel
      Unit
    }
    9 -> {
      it as ConclusionSectionBtnActionUiModel
      Unit
    }
    10 -> {
      it as ConclusionServiceUiModel
      Unit
    }
    11 -> {
      it as ConclusionSectionBtnActionUiModel
      Unit
    }
    12 -> {
      it as ConclusionServiceUiModel
      Unit
    }
    13 -> {
      it as ConclusionSectionBtnActionUiModel
      Unit
    }
    14 -> {
      it as ConclusionServiceUiModel
      Unit
    }
    15 -> {
      it as ConclusionSectionBtnActionUiModel
      Unit
    }
    16 -> {
      it as AnimatedContentTransitionScope<*>
      // Id 16 crossfades with default fades and no slide; the scope is only type-checked.
      fadeIn() togetherWith fadeOut()
    }
    17 -> {
      it as CurrencyUiModel
      Unit
    }
    18 -> {
      it as String
      Unit
    }
    19 -> {
      it as DoctorsSpecialityFilterUiModel
      // The model's content is never read; every speciality model maps to SPECIALITIES.
      DoctorsFilterType.SPECIALITIES
    }
    // Ids 20 and 21 return the same value, the disease's name.
    20 -> (it as Disease).name
    21 -> (it as Disease).name
    22 -> {
      it as NavigatorCategoryUiModel
      Unit
    }
    23 -> {
      it as NavigatorCategoryUiModel
      Unit
    }
    24 -> {
      it as Patient
      Unit
    }
    25 -> {
      it as Patient
      Unit
    }
    26 -> {
      // The list needs at least four items or an IndexOutOfBoundsException is thrown. Only the
      // first four items are used, in the order the saver writes them: error, label, text, hint.
      val list = it as List<String>
      // For the list ["e", "l", "t", "h"], the constructor receives ("t", "l", "e", "h").
      PatientFormMeasurementState(list[2], list[1], list[0], list[3])
    }
    27 -> {
      it as StartFlow
      Unit
    }
    28 -> {
      it as StartFlow
      Unit
    }
    else -> {
      (it as SemanticsPropertyReceiver).testTagsAsResourceId = true
      // Any id not listed above ends here, including negative ones; it turns on
      // testTagsAsResourceId for the receiver.
      Unit
    }
  }
}
