/*
 * Click callback that launches the view model's scroll-to-bottom handling as a coroutine in
 * viewModelScope, so the work ends when that scope is cancelled.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch

internal class ScrollToBottomCallback(
    private val receiver: TelemedChatViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.viewModelScope.launch(block = TelemedChatViewModelOnScrollToBottomClickClosure(receiver))
    }

    /**
     * Equality goes by receiver, so two callbacks for one view model compare equal.
     */
    override fun equals(other: Any?): Boolean = receiver == (other as? ScrollToBottomCallback)?.receiver

    override fun hashCode(): Int = receiver.hashCode()
}
