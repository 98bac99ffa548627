package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusTopBarAppearance
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Navigation slot of the toolbar; it stays empty unless the appearance asks for a back button.
 */
internal class DorretroPlusScreenToolbarClosure2(
  private val appearance: PlusTopBarAppearance,
  private val onNavigationClick: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    if (appearance.hasBackButton)
      NpTopAppBarDefaults.TopAppBarBackButton(
        onNavigationClick = onNavigationClick,
      )
  }
}
