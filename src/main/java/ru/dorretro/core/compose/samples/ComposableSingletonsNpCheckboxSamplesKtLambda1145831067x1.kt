/*
 * Renders a full-width checkbox row labelled "Option selection" whose checked flag lives in
 * remembered state and starts as true. Tapping anywhere on the row flips that state through a
 * toggleable modifier with the checkbox role, and the checkbox and the label are then redrawn from
 * the new value.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpCheckboxSamplesKtLambda1145831067x1: @Composable () -> Unit {
  @Composable
  override fun invoke() {
      val state = remember { mutableStateOf(true) }
      val modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp)
      val value = state.value
      val role = Role.Checkbox
      // The callback ignores the value that toggleable passes in and negates the stored value
      // itself; because toggleable passes the opposite of value, both give the same result, so a
      // tap on a checked row (true) stores false.
      val onValueChange: (Boolean) -> Unit = remember(state) { { state.value = !state.value } }
      // The whole row toggles the state, the checkbox itself only displays it
      val toggleableModifier = modifier.toggleable(value = value, role = role, onValueChange = onValueChange)
      // The padding comes after toggleable in the chain, so it sits inside the toggleable area and
      // the padded edges of the row also respond to taps.
      val rowModifier = toggleableModifier.padding(horizontal = 16.dp)
      Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        NpCheckbox(state.value, null)
        val style = NpTheme.typography.body
        Text("Option selection", Modifier.padding(start = 16.dp), style = style)
      }
  }
}
