package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Navigation icon of the toolbar; onBackClick may be null and is passed to TopAppBarBackButton
 * unchanged.
 */
internal class GetTelemedCertificateScreenToolbarClosure(
  val onBackClick: Function0<Unit>?,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) {
    if ((p2 and 3) == 2) {
      if (p1.skipping) {
        p1.skipToGroupEnd()
        return
      }
    }
    NpTopAppBarDefaults.TopAppBarBackButton(modifier = Modifier.sentryTag("Toolbar"), onBackClick = onBackClick)
  }
}
