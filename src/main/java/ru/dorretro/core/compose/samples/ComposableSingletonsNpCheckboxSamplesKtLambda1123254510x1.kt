package ru.dorretro.core.compose.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.dorretro.core.compose.NpCheckbox

internal class ComposableSingletonsNpCheckboxSamplesKtLambda1123254510x1: @Composable () -> Unit {
  @Composable
  override fun invoke() {
      // Remembered checked state, initially checked; it is created once and survives
      // recompositions.
      val state = remember { mutableStateOf(true) }
      val isChecked = state.value
      // Remembered callback that writes the new value back into the state
      // The setter is remembered too, so NpCheckbox receives the same callback instance each
      // pass and can skip recomposing when only the value is unchanged.
      val onCheckedChange: (Boolean) -> Unit = remember(state) { { state.value = it } }
      NpCheckbox(isChecked, onCheckedChange)
  }
}
