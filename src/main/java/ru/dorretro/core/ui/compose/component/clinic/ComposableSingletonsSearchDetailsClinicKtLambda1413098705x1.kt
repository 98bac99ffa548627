package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Row content with one text label read from a string resource; it captures no state, so a single
 * shared object is enough.
 */
internal object ComposableSingletonsSearchDetailsClinicKtLambda1413098705x1 : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // Mask 0x11 covers the changed bits for this lambda; the value 16 means no change, and the
        // text is then skipped if the composer allows it.
        if ((intValue and 0x11) != 16 || !composer.j()) {
            // defaultsStarted 131070 marks every optional text parameter as defaulted, so the zero
            // and null values passed here are ignored.
            TextKt.b(
                text = StringResources_androidKt.d(
                    composer,
                    2132019502,
                ),
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                inlineContent = null,
                style = null,
                composer = composer,
                changed = 0,
                changed1 = 0,
                defaultsStarted = 131070,
            )
        } else {
            composer.F()
        }
    }
}
