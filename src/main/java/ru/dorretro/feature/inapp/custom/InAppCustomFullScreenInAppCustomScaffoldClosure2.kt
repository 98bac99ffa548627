/*
 * Lays out the in-app's content blocks as a vertical stack and passes their clicks back to the
 * caller. Each button click is forwarded with both the block itself and that block's action. Both
 * button kinds are disabled while the state reports a submission in progress, so a second tap
 * cannot start another one.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.dorretro.feature.inapp.custom.block.InAppCustomButton
import ru.dorretro.feature.inapp.custom.block.InAppCustomSecondaryButton
import ru.dorretro.feature.inapp.custom.block.InAppCustomSmallText
import ru.dorretro.feature.inapp.utils.extensions.toTextAlignValue

/**
 * Рендерит блоки контента InApp: кнопка, вторичная кнопка, мелкий текст.
 */
internal class InAppCustomFullScreenInAppCustomScaffoldClosure2(
    val state: InAppCustomState,
    val onButtonClick: (InAppContentBlockUiModel, InAppClickAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Insets apply only to the sides and the top, with no bottom padding. Blocks are separated
        // by 8 dp each, so three blocks leave two gaps, or 16 dp in total.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null content or a null block list becomes an empty list, so nothing is drawn
            // rather than failing. Blocks appear in list order. Any kind not matched below, such
            // as an Email block, falls to the else branch and renders nothing.
            state.inApp.content?.blocks.orEmpty().forEach { block ->
                when (block) {
                    is InAppContentBlockUiModel.Button ->
                        InAppCustomButton(
                            text = block.text,
                            enabled = !state.isSubmitting,
                            color = block.color,
                            onClick = { onButtonClick(block, block.action) },
                        )

                    is InAppContentBlockUiModel.SecondaryButton ->
                        InAppCustomSecondaryButton(
                            text = block.text,
                            enabled = !state.isSubmitting,
                            color = block.color,
                            onClick = { onButtonClick(block, block.action) },
                        )

                    is InAppContentBlockUiModel.SmallText ->
                        InAppCustomSmallText(
                            title = block.text,
                            textAlign = block.alignment.toTextAlignValue(),
                            modifier = Modifier.fillMaxWidth(),
                        )

                    else -> Unit
                }
            }
        }
    }
}
