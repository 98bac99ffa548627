/*
 * Shows switch info text only when info is non-null and not blank; null, empty or whitespace-only
 * input renders nothing.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

@Stable
public object InAppActionsBlockDefaults {
  @Composable
  public fun showInfoText(info: String?, modifier: Modifier) {
    if (info != null && !info.isBlank()) {
      switchInfoText(info, modifier)
    }
  }
}
