/*
 * Holds the slider's items and indicator flag in Compose snapshot state, so composables that read
 * them recompose when updateData replaces the data.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionPointsSliderUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.MiniBlockUiPropertiesProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.SubscriptionMiniBlockUiPropertiesProvider
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel

@Stable
class PointsSliderStateImpl : PointsSliderState {

  val uiProperties: MiniBlockUiPropertiesProvider

  /**
   * Field initializers run before the constructor body, so these holders exist when updateData is
   * first called.
   */
  private val _items = mutableStateOf<List<PointsSliderItemUiModel>>(emptyList())
  private val _indicatorVisible = mutableStateOf<Boolean>(false)
  /**
   * Recomputed whenever items changes: 2 items gives true, while 1 or 0 gives false.
   */
  val hasMultiplePages = derivedStateOf { items.size > 1 }

  override val items: List<PointsSliderItemUiModel>
    get() = _items.value

  override val isIndicatorVisible: Boolean
    get() = _indicatorVisible.value

  /**
   * The defaults give an empty list with the indicator hidden.
   */
  constructor(
    initialData: SubscriptionPointsSliderUiModel = SubscriptionPointsSliderUiModel(emptyList(), false),
    uiProperties: MiniBlockUiPropertiesProvider = SubscriptionMiniBlockUiPropertiesProvider,
  ) {
    this.uiProperties = uiProperties
    updateData(initialData)
  }

  /**
   * Replaces the list and the flag as a whole; readers of items and isIndicatorVisible see the new
   * values on their next read.
   */
  fun updateData(data: SubscriptionPointsSliderUiModel) {
    _items.value = data.items
    _indicatorVisible.value = data.showPagination
  }
}
