/*
 * Invoking this function calls the chat adapter's retry method.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentPaginationLoadStateAdapterClosure2x1(private val adapter: TelemedChatAdapter) : () -> Unit {
    override fun invoke() {
        adapter.retry()
    }
}
