/*
 * Looks up the avatar at the given position and passes it to itemContent, returning whatever that
 * function produces; positions must lie within items.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction

class ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x3(
    private val itemContent: DocumentSwitchFunction,
    private val items: List<AvatarUiModel>,
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return itemContent.invoke(items[index])
    }
}
