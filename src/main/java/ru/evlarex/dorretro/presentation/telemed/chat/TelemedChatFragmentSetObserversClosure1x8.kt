/*
 * Acts as a suspend callback that hands each received PagingData of chat items to the chat
 * adapter.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.PagingData

internal class TelemedChatFragmentSetObserversClosure1x8(
    private val adapter: TelemedChatAdapter,
) : suspend (PagingData<ChatItem>) -> Unit {
    override suspend fun invoke(data: PagingData<ChatItem>) {
        adapter.submitData(data)
    }
}
