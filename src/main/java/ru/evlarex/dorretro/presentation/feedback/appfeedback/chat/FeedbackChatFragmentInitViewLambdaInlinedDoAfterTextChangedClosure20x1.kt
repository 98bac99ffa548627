/*
 * Mirrors each edit of the message field into the view model: after every change it stores the raw
 * text, publishes the trimmed text and saves the trimmed text as a draft.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import android.text.Editable
import android.text.TextWatcher

internal class FeedbackChatFragmentInitViewLambdaInlinedDoAfterTextChangedClosure20x1(
    private val fragment: FeedbackChatFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        // A null Editable becomes an empty string, so an emptied field saves an empty draft.
        val text = s?.toString().orEmpty()
        val trimmed = text.trim()
        viewModel.messageField.setText(text)
        viewModel.draftTextFlow.value = trimmed
        viewModel.saveDraft(trimmed)
    }
}
