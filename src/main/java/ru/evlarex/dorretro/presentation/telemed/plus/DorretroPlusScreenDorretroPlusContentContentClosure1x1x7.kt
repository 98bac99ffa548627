package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel

internal class DorretroPlusScreenDorretroPlusContentContentClosure1x1x7(
    private val block: BlockUiModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean the inputs are unchanged; only then, and only if the
        // composer is skipping, is the body skipped.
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
            // Skipping must still close the restart group so the slot table stays aligned.
            composer.skipToGroupEnd()
        }
    }
}
