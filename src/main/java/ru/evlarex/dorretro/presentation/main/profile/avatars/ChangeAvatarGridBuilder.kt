/*
 * Fills a lazy grid with one leading item and then one item per entry of state.avatars; for the
 * avatar items, the key, the content type and the content for each index come from helper objects
 * that all get the same list.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.LazyGridScope
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction

/**
 * Fills the avatar grid: the new-photo button first, then one card per avatar.
 */
internal class ChangeAvatarGridBuilder(
    private val state: ChangeAvatarState,
    private val listener: ChangeAvatarUiListener,
) : (LazyGridScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(gridScope: LazyGridScope) {
        val innerPadding = DefaultContentPadding
        // This item is added before the avatar items, so it takes the grid's first position, and
        // it has its own content type, apart from the avatar cards.
        gridScope.item(
            contentType = AvatarCardsContentType.NEW_PHOTO_BUTTON,
            content = ChangingAvatarScreenChangeAvatarContentClosure1x1x1x1(state, listener),
        )

        // The list is read once, and count and all three helpers use this same reference, so the
        // key, type and content for any index refer to the same avatar.
        val items = state.avatars
        val count = items.size
        val avatarContent = ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x4(
            items,
            state,
            listener,
        )
        gridScope.items(
            count = count,
            key = ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x1(
                DocumentSwitchFunction(27),
                items,
            ) as (Int) -> Any,
            contentType = ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x3(
                DocumentSwitchFunction(28),
                items,
            ),
            itemContent = { index -> avatarContent(this, index) },
        )
    }
}
