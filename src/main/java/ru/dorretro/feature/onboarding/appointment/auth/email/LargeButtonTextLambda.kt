package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal object LargeButtonTextLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Only the skip bit matters here since the scope is never read; 16 means unchanged, so
    // recomposition can be skipped.
    if((changed and 17) != 16 || !composer.skipping) {
      // The text has no modifier, so it takes the size and position the row gives it.
      Text(stringResource(composer, 2132018883), null, 0L, 0L,
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, null, composer, 0, 0, 131070)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
