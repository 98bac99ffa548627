package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

/**
 * Shows the block's title and description using PlusSectionTitle's default padding, tagged for
 * Sentry as part of DorretroPlusContent.
 */
internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1x9(
    private val block: BlockUiModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PlusSectionTitle(
            title = block.title,
            description = block.description,
            modifier = Modifier.sentryTag("DorretroPlusContent"),
        )
    }
}
