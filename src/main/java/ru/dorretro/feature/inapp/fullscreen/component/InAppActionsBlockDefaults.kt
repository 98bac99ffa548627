package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Stable
public object InAppActionsBlockDefaults {
  /**
   * Draws switchInfoText only when info is non-null and not blank; otherwise nothing is emitted.
   */
  public fun showInfoText(info: String?, modifier: Modifier, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-995899150)
    // Bits 4/2 record whether info changed, 32/16 whether modifier changed, merged with the
    // caller's flags.
    val dirty = (if (restartComposer.changed(info)) 4 else 2) or changed or
        (if (restartComposer.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else if (info != null && !info.isBlank()) {
      // Mask 0x7e forwards only the two parameter change states to the inner call.
      switchInfoText(dirty and 0x7e, 0, restartComposer, modifier, info)
    }
    // A null scope means nothing was read that could invalidate this group, so no restart lambda
    // is needed.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
      // Recomposes with the same arguments
      scope.updateScope { nextComposer, _ ->
        showInfoText(info, modifier, nextComposer, updateChangedFlags(changed or 1))
      }
    }
  }
}
