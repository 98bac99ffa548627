/*
 * Text watcher that forwards each edit of the message field to the view model; only
 * afterTextChanged does any work.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.text.Editable
import android.text.TextWatcher

internal class TelemedChatFragmentInitViewLambdaInlinedDoAfterTextChangedClosure39x1(
    private val fragment: TelemedChatFragment,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        // onInputChanged gets the trimmed text, while messageInput keeps the text as typed. So "
        // hi " is stored as is but checked as "hi"; a null editable becomes empty.
        val text = editable?.toString().orEmpty().trim()
        viewModel.messageInput.setText(editable?.toString().orEmpty())
        viewModel.onInputChanged(text)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
