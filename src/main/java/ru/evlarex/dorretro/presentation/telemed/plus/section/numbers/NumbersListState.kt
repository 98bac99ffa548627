/*
 * Read-only view of the number items that NumbersListSection renders.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.numbers

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.inapp.NumbersListItemUiModel

@Stable
interface NumbersListState {
  val numberItems: List<NumbersListItemUiModel>
}
