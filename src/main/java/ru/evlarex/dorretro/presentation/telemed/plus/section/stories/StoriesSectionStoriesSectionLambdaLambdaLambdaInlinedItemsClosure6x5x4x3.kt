package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel

// Item content: one story card per list entry
class StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x3(
    val items: SnapshotStateList<StoryUiModel>,
    val onStoryClick: (Int?) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When the low three bits carry no change info, the scope's change is checked: 4 for
        // changed, 2 for unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.M(lazyItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index change bits: 32 for changed, 16 for unchanged, filled in only when the caller left
        // them empty.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.e(index)) 32 else 16
        }
        // Runs the body when something changed or when skipping is not allowed; otherwise the item
        // is skipped.
        if (composer.p(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            composer.N(1962786828)
            composer.N(-1633490746)
            val onClick = this.onStoryClick
            // The click action is rebuilt when either the callback or the item changed, so a card
            // never reports a stale id.
            val invalid = composer.M(onClick) or composer.M(item)
            var value = composer.y()
            if (invalid || value == Composer.Companion.a) {
                value = StoryClickAction(onClick, item)
                composer.q(value)
            }
            composer.H()
            val companion = Modifier.Companion
            val sentryModifier = Modifier.sentryTag("<anonymous>")
            // The modifier is taken from the item scope so the card can use per-item list
            // behaviour.
            val itemModifier = a_2.a(lazyItemScope, companion)
            StoryCard(
                item,
                value as () -> Unit,
                c.g(sentryModifier as ModifierNodeElement<*>, itemModifier),
                composer,
                0,
                0
            )
            // Closes the item group opened before the remembered click action; opens and closes
            // must stay paired.
            composer.H()
        } else {
            composer.F()
        }
    }
}
