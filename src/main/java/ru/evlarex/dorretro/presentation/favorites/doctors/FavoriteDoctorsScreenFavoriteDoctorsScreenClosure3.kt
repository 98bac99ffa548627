package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

internal class FavoriteDoctorsScreenFavoriteDoctorsScreenClosure3(
  private val state: FavoriteDoctorsStateImpl,
) : @Composable (SlideMessageHostState) -> Unit {

  @Composable
  override fun invoke(hostState: SlideMessageHostState) {
    // The host state passed in is ignored; the message host is driven only by state.messageEvent.
    SlideMessageHostWithEffect(state.messageEvent.value)
  }
}
