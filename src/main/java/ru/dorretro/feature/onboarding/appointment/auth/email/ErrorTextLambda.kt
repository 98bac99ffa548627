package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal object ErrorTextLambda : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
  override fun invoke(
    scope: AnimatedContentScope,
    error: String,
    composer: Composer,
    changed: Int,
  ) {
    // Empty or whitespace-only error text renders nothing, so the animated content collapses
    // instead of showing a padded blank line.
    if(!error.isBlank()) {
      // The shifted flags pass on whether the error string changed, letting Text skip when it did
      // not.
      Text(error, Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp).fillMaxWidth(),
              NpTheme.getColors(composer).textError, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0,
              null, NpTheme.getTypography(composer).caption, composer, (changed shr 3 and 14), 0, 65528)
    }
  }
}
