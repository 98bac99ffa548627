package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * Holds composable lambdas built once and shared, so each call site reuses the same instance
 * instead of allocating a new one per recomposition.
 */
public object ComposableSingletonsInAppActionsBlockKt {
  @JvmField
  public val `lambda$-1885694341`: @Composable RowScope.() -> Unit = {
    // Only the string resource is applied; every other Text parameter keeps its default.
    Text(stringResource(R.string.inapp_actions_primary))
  }

  /**
   * Same shape as the lambda above, differing only in the string resource it shows.
   */
  @JvmField
  public val `lambda$1280850020`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.inapp_actions_secondary))
  }
}
