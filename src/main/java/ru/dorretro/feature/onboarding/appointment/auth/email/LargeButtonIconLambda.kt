package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal object LargeButtonIconLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Mark whether the row scope changed when the caller did not say
    var dirty = changed
    // When the caller left the scope bits at zero, ask the composer directly: 4 means changed, 2
    // means unchanged.
    if((changed and 6) == 0) {
      dirty = (changed or (if(composer.changed(scope)) 4 else 2))
    }
    // Masking with 19 checks the scope bits and the skip bit together; 18 means nothing changed
    // and skipping is allowed.
    if((dirty and 19) != 18 || !composer.skipping) {
      // Equal weights on both spacers centre the text between them and push the icon to the row's
      // end.
      Spacer(composer, with(scope) { Modifier.weight(1.0f, true) })
      Text(stringResource(composer, 2132018884), Modifier.padding(start = 40.dp, end = 16.dp), 0L, 0L, null, null, null, 0L,
              null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
      Spacer(composer, with(scope) { Modifier.weight(1.0f, true) })
      Icon(painterResource(2131231092, 0, composer), null as? String, Modifier.size(24.dp),
              (NpTheme.getColors(composer).buttonIconTint), composer, 432, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
