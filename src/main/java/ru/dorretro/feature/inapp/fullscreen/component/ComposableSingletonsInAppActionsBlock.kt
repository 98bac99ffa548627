package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.stringResource

/**
 * Holds composable lambdas built once and shared, so each call site reuses the same instance
 * instead of allocating a new one per recomposition.
 */
public object ComposableSingletonsInAppActionsBlockKt {
  @JvmField
  public val `lambda$-1885694341`: ComposableLambdaImpl =
      ComposableLambdaImpl(-1885694341, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The final 131070 mask marks every parameter after the text as defaulted, so only the
      // string resource is applied.
      Text(
        stringResource(composer, 2132018422),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        131070,
      )
    }
  }, false)

  /**
   * Same shape as the lambda above, differing only in the string resource it shows.
   */
  @JvmField
  public val `lambda$1280850020`: ComposableLambdaImpl =
      ComposableLambdaImpl(1280850020, { _: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Text(
        stringResource(composer, 2132018437),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        131070,
      )
    }
  }, false)
}
