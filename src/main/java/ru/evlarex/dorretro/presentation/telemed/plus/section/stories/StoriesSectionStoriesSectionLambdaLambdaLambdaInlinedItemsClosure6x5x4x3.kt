/*
 * Draws the card for one lazy row position, pairing the story with a remembered click action and
 * an item animation.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

// Item content: one story card per list entry
internal class StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x3(
    val items: SnapshotStateList<StoryUiModel>,
    val onStoryClick: (Int?) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The story is read by position, so the index must be within the list's current size.
        val item = items[index]
        val onClick = this.onStoryClick
        // A new StoryClickAction is made only when the callback or the story at this position
        // changes. Otherwise StoryCard gets the same action instance as before.
        val value = remember(onClick, item) {
            StoryClickAction(onClick, item)
        }
        // animateItem needs the LazyItemScope receiver. It animates the card when items appear,
        // disappear or move, and it is applied after the sentry tag.
        val itemModifier = with(lazyItemScope) { Modifier.animateItem() }
        StoryCard(
            item,
            value,
            Modifier.sentryTag("<anonymous>").then(itemModifier),
        )
    }
}
