/*
 * A suspend callback that ignores its Unit argument and calls onMedDocFileSent on the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelOnMedDocFileChosenClosure2(
    private val viewModel: TelemedChatViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.onMedDocFileSent()
    }
}
