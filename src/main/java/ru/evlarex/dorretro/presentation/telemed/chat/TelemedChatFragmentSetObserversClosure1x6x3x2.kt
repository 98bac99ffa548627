/*
 * Dismiss action that hands tooltip closing over to the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x6x3x2(
    private val viewModel: TelemedChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissTooltip()
    }
}
