/*
 * Shows one StoryCard as a preview for a story made by createStory(true), the counterpart of the
 * createStory(false) preview, with ClickHandler(16) as its click action.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

internal class ComposableSingletonsStoryCardKtLambda1814788490x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0b11) == 2 && composer.j()) {
            composer.F()
        } else {
            val story: StoryUiModel = FakeTelemedDataProvider.createStory(true)
            composer.N(1849434622)
            var value = composer.y()
            // ClickHandler(16) is made, and then passed to composer.q, only when composer.y()
            // returns Composer.Companion.a. Any other returned value is cast to () -> Unit and
            // used instead.
            if (value == Composer.Companion.a) {
                value = ClickHandler(16)
                composer.q(value)
            }
            composer.H()
            StoryCard(
                story,
                value as () -> Unit,
                Modifier.sentryTag("<anonymous>"),
                composer,
                48,
                4
            )
        }
    }
}
