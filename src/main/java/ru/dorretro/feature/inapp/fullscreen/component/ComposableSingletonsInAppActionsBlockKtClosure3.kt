/*
 * Draws InAppActionsBlock with a model built through InAppUiModel.Builder, two remembered no-op
 * click callbacks and a composable content slot. The slot shows the model's switchInfo as centred
 * text styled from NpTheme. The callbacks follow the same pattern as the other closure: each
 * lambda is created once, stored in the composer and reused afterwards. The slot lambda is kept by
 * rememberComposableLambda and captures model. It has its own skip check, based on whether the
 * ColumnScope it receives has changed.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import app.banners.AuthModuleDefinition as InAppModelSetup

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.inapp.InAppUiModel

internal class ComposableSingletonsInAppActionsBlockKtClosure3 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The model is not remembered, so it is rebuilt every time this body runs without
            // being skipped.
            val model = InAppUiModel.Builder(InAppModelSetup(4)).build()
            composer.startReplaceGroup(1849434622)
            var onPrimaryClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (onPrimaryClick === empty) {
                onPrimaryClick = {}
                composer.updateRememberedValue(onPrimaryClick)
            }
            val primaryAction = onPrimaryClick as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onSecondaryClick = composer.rememberedValue()
            if (onSecondaryClick === empty) {
                onSecondaryClick = {}
                composer.updateRememberedValue(onSecondaryClick)
            }
            val secondaryAction = onSecondaryClick as Function0<Unit>
            composer.endReplaceGroup()
            // The sixth argument is the content slot, kept under a fixed key through
            // rememberComposableLambda.
            InAppActionsBlock(
                model,
                primaryAction,
                secondaryAction,
                null,
                false,
                rememberComposableLambda(
                    -1372222983,
                    true,
                    { scope: ColumnScope, innerComposer: Composer, innerChanged: Int ->
                        val dirty = if ((innerChanged and 6) == 0) {
                            // When bits 1 and 2 of innerChanged are both clear, the scope's state
                            // is unknown, so the composer is asked: for example innerChanged 0
                            // gives dirty 4 if the scope changed and 2 if it did not.
                            innerChanged or (if (innerComposer.changed(scope)) 4 else 2)
                        } else {
                            innerChanged
                        }
                        // 0x13 is 19 (16+2+1), so skipping needs bits 16 and 2 set and bit 1
                        // clear: dirty 18 may skip, while dirty 2 or 4 always runs the body.
                        if ((dirty and 0x13) == 18 && innerComposer.skipping) {
                            innerComposer.skipToGroupEnd()
                        } else {
                            val switchInfo = model.switchInfo
                            // A null, empty or whitespace-only switchInfo draws nothing, so the
                            // slot stays empty.
                            if (switchInfo != null && !switchInfo.isBlank()) {
                                val style = NpTheme.typography(innerComposer).infoText
                                val color = NpTheme.colors(innerComposer).infoText
                                // Colour and style both come from the theme's infoText entries,
                                // and the text is centred within its own lines and horizontally
                                // within the column.
                                Text(
                                    switchInfo,
                                    with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                                    color,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    TextAlign.Center,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    style,
                                    innerComposer,
                                    0,
                                    0,
                                    65016,
                                )
                            }
                        }
                    },
                    composer,
                ),
                composer,
                221616,
                8,
            )
        }
    }
}
