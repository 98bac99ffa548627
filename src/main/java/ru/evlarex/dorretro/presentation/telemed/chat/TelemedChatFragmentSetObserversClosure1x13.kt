/*
 * Shows a connecting row while connecting: true submits a single Unit item to the connecting
 * adapter, and false submits an empty list.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x13(
    private val fragment: TelemedChatFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isConnecting: Boolean) {
        fragment.connectingAdapter.value.submitList(
            if (isConnecting) listOf(Unit)
            else emptyList()
        )
    }
}
