package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1x9(
    private val block: BlockUiModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            val modifier = Modifier.sentryTag("DorretroPlusContent")
            PlusSectionTitle(
                title = block.title,
                description = block.description,
                modifier = modifier,
                composer = composer,
                changed = 0,
                changed1 = 508
            )
        } else {
            // Closing the group on skip keeps the slot table in step with the last composition.
            composer.skipToGroupEnd()
        }
    }
}
