/*
 * Launches the view model's negative-express-rating block as a coroutine in viewModelScope and
 * returns at once, discarding the Job, so the block runs until it finishes or that scope is
 * cancelled.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class TelemedChatFragmentChatExpressFeedbackAdapterClosure2x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as TelemedChatViewModel
        viewModel.viewModelScope.launch(
            block = TelemedChatViewModelOnNegativeExpressRatingClickClosure(viewModel),
        )
    }
}
