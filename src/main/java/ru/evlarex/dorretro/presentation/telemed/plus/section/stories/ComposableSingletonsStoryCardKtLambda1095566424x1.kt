/*
 * Shows one StoryCard as a preview, for a story made by createStory(false), with a
 * ClickHandler(15) as its click action.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

internal class ComposableSingletonsStoryCardKtLambda1095566424x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the low two bits of i equal 2 and composer.j() returns true, the pass stops at
        // composer.F().
        if ((i and 0b11) == 2 && composer.j()) {
            composer.F()
        } else {
            val story: StoryUiModel = FakeTelemedDataProvider.createStory(false)
            composer.N(1849434622)
            var value = composer.y()
            // ClickHandler(15) is created and given to composer.q only when composer.y() returns
            // Composer.Companion.a. Otherwise the returned value is reused and must cast to () ->
            // Unit.
            if (value == Composer.Companion.a) {
                value = ClickHandler(15)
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
