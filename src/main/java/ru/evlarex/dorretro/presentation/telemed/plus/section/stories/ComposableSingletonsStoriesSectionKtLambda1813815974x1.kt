/*
 * Renders the stories section as a preview with four fake stories and a click handler that the
 * composer keeps between passes. If the skip condition holds, nothing is built. Otherwise the list
 * is created, and the handler is fetched or created between composer.N(1849434622) and
 * composer.H(). Both are then handed to StoriesSection.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

// Preview content for the stories section
internal class ComposableSingletonsStoriesSectionKtLambda1813815974x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The pass ends at composer.F() without building anything only when the low two bits of i
        // equal 2 and composer.j() returns true. For example, i = 6 gives 6 and 3 = 2.
        if ((i and 0b11) == 2 && composer.j()) {
            composer.F()
        } else {
            // Two stories come from createStory(false) and two from createStory(true), so both
            // variants appear side by side.
            val stories: SnapshotStateList<StoryUiModel> = SnapshotStateKt.e(
                FakeTelemedDataProvider.createStory(false),
                FakeTelemedDataProvider.createStory(false),
                FakeTelemedDataProvider.createStory(true),
                FakeTelemedDataProvider.createStory(true)
            )
            composer.N(1849434622)
            var value = composer.y()
            // A new PlusLambdas(3) is built and passed to composer.q only when composer.y()
            // returns Composer.Companion.a. Any other returned value is used as the handler
            // unchanged.
            if (value == Composer.Companion.a) {
                value = PlusLambdas(3)
                composer.q(value)
            }
            composer.H()
            // The cast means whatever composer.y() returned must be an (Int?) -> Unit, or the cast
            // throws.
            StoriesSection(
                stories,
                value as (Int?) -> Unit,
                Modifier.sentryTag("<anonymous>"),
                composer,
                48
            )
        }
    }
}
