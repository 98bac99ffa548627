/*
 * A composable function object that shows the informer, always visible, with a click handler that
 * does nothing.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsActiveVpnInformerHostViewKtLambda2487988x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Padding comes after fillMaxWidth, so the 16 dp inset lies inside the full-width bounds.
    ActiveVpnInformer(
      modifier = Modifier.fillMaxWidth(1f).padding(all = 16.dp),
      onClick = {},
      visible = true)
  }
}
