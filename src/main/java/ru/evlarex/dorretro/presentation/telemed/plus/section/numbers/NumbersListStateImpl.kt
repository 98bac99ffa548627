/*
 * Holds the displayed list in Compose snapshot state, so replacing it through setNumberItems
 * recomposes every reader of numberItems. Callers that only hold the NumbersListState interface
 * can read the list but cannot change it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.numbers

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.dorretro.presentation.telemed.plus.section.MiniBlockUiPropertiesProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.SubscriptionMiniBlockUiPropertiesProvider
import ru.dorretro.core.ui.inapp.NumbersListItemUiModel

@Stable
class NumbersListStateImpl(
  initialNumberItems: List<NumbersListItemUiModel> = emptyList(),
  val uiProperties: MiniBlockUiPropertiesProvider = SubscriptionMiniBlockUiPropertiesProvider,
) : NumbersListState {
  private var numberItemsState by mutableStateOf(initialNumberItems)

  override val numberItems: List<NumbersListItemUiModel>
    get() = numberItemsState

  init {
    setNumberItems(initialNumberItems)
  }

  /**
   * With the default equality policy of mutableStateOf, assigning a list equal to the current one
   * does not trigger recomposition.
   */
  fun setNumberItems(numberItems: List<NumbersListItemUiModel>) {
    numberItemsState = numberItems
  }
}
