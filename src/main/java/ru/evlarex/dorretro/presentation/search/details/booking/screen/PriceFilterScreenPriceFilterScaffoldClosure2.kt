/*
 * Renders the apply button in the price filter scaffold, but only while the screen state is
 * Content; Loading and Error emit nothing. The button's enabled, loading and selected flags come
 * from the loaded PriceFilterData. The sourceType, isActive flag and apply label come from the
 * caller.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingFilterButton
import ru.dorretro.core.ui.model.UiState

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterScreenPriceFilterScaffoldClosure2(
  val state: UiState<PriceFilterData>,
  val sourceType: SourceType,
  val onApplyClick: () -> Unit,
  val isActive: Boolean,
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The safe cast gives null for any state that is not Content, and that null is what keeps the
    // button hidden.
    val data: PriceFilterData? = (state as? UiState.Content<PriceFilterData>)?.data
    if (data != null) {
      val modifier: Modifier = Modifier.padding(horizontal = 16.dp)
      BookingFilterButton(data.isEnabled, data.isLoading, data.isSelected, sourceType, onApplyClick, modifier, isActive, R.string.booking_filter_apply)
    }
  }
}
