package ru.dorretro.feature.onboarding.appointment.auth.email

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme

internal object TintedIconLambda : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits equal to 2 mean the caller saw no change, so the icon is only redrawn when
    // something changed or skipping is off.
    if((changed and 3) != 2 || !composer.skipping) {
      // No content description is given, so accessibility services treat the icon as decorative.
      Icon(painterResource(2131231108, 0, composer), null as? String, null as? Modifier,
              (NpTheme.getColors(composer).iconTint), composer, 48, 4)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
