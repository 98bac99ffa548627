package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme

internal object IconLambda : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits equal to 2 mean no change was reported, so the icon is only rebuilt when
    // needed.
    if((changed and 3) != 2 || !composer.skipping) {
      // No content description is set, so the icon is treated as decorative.
      Icon(painterResource(2131231108, 0, composer), null as? String, null as? Modifier,
              (NpTheme.getColors(composer).iconTint), composer, 48, 4)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
