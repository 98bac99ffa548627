package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt
import ru.dorretro.feature.feedback.R

/**
 * Draws the small right arrow as a fixed 20 by 20 image; the String argument is ignored.
 */
internal object IconLambda : Function3<String, Composer, Int, Unit> {
  public override fun invoke(it: String, composer: Composer, changed: Int) {
    // Bits 0x11 equal to 16 mean nothing changed and this call is stable, so drawing is skipped
    // when allowed.
    if ((changed and 0x11) == 16 && composer.j()) {
      composer.F()
    } else {
      ImageKt.a(
          PainterResources_androidKt.a(R.drawable.ic_arrow_small_right, 0, composer),
          SizeKt.o(Modifier.Companion, 20),
          null,
          null,
          0.0f,
          null,
          composer,
          432,
          120
        )
    }
  }
}
