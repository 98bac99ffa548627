package ru.dorretro.feature.feedback.edit.congratulations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import ru.dorretro.feature.feedback.R

/**
 * Button label content; it reads the show-it string resource and passes defaults for every other
 * text parameter.
 */
internal object ButtonTextLambda : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
    // Skips when no input changed; the RowScope receiver does not affect the output.
    if ((changed and 0x11) == 16 && composer.j()) {
      composer.F()
    } else {
      TextKt.b(
          StringResources_androidKt.d(composer, R.string.label_edit_feedback_action_show_it),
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
          131070
        )
    }
  }
}
