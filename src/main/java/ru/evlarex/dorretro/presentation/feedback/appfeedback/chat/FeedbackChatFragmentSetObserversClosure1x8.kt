/*
 * Sets the end icon of the message field from the current text. A send icon is shown when the text
 * is not blank. Otherwise a microphone is shown when speech is available, and otherwise there is
 * no icon. Each icon attaches a FeedbackChatClickListener with its own code: 2 for send, 3 for
 * microphone.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import com.google.android.material.textfield.TextInputLayout
import ru.evlarex.dorretro.R

internal class FeedbackChatFragmentSetObserversClosure1x8(
    private val fragment: FeedbackChatFragment,
    private val viewModel: FeedbackChatViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        fragment.binding!!.messageLayout.apply {
            // The branch order matters: typed text always shows send, even when speech is
            // available.
            when {
                text.isNotBlank() -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.ic_send)
                    setEndIconOnClickListener(
                        FeedbackChatClickListener(fragment, 2)
                    )
                }

                viewModel.isSpeechAvailable -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.ic_feedback_microphone)
                    setEndIconOnClickListener(
                        FeedbackChatClickListener(
                            fragment,
                            3
                        )
                    )
                }

                else -> {
                    endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }
    }
}
