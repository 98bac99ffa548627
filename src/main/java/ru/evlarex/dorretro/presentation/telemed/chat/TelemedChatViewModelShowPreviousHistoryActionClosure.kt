/*
 * Previous history is shown only when it is requested and more history remains to load.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelShowPreviousHistoryActionClosure : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        shouldShow: Boolean,
        canShowMore: Boolean,
    ): Boolean =
        shouldShow && canShowMore
}
