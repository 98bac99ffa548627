package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel

/**
 * Sealed, so PointsSliderStateImpl is its only implementation.
 */
@Stable
sealed interface PointsSliderState {

  /** Список слайдов для отображения. */
  val items: List<PointsSliderItemUiModel>

  /** Видимость индикатора страниц. */
  val isIndicatorVisible: Boolean
}
