package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Row content that shows a single string-resource label; it holds no state, so one shared object
 * serves every use.
 */
internal object ComposableSingletonsSearchDetailsClinicKtLambda1900966217x1 : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // 0x11 masks the changed bits; 16 means unchanged, and the text is then skipped if the
        // composer allows it.
        if ((intValue and 0x11) != 16 || !composer.j()) {
            // defaultsStarted 131070 marks all optional parameters as defaulted, so only the text
            // and composer arguments take effect.
            TextKt.b(
                text = StringResources_androidKt.d(
                    composer,
                    2132019461,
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
