/*
 * Fills the top bar's navigation slot by showing the shared back button, wired to
 * onNavigationClick, only when the appearance asks for one.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.dorretro.core.compose.NpTopAppBarDefaults

internal class DorretroPlusScreenToolbarClosure2(
  private val appearance: PlusTopBarAppearance,
  private val onNavigationClick: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The if has no braces, so it governs just the BackButton call, and when hasBackButton is
    // false the slot stays empty.
    if (appearance.hasBackButton)
      NpTopAppBarDefaults.BackButton(
        onBackClick = onNavigationClick,
      )
  }
}
