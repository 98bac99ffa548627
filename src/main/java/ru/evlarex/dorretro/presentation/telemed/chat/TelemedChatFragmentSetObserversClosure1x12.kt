/*
 * Chooses the message input's end icon from the current text. Non-blank text gets a send icon.
 * Otherwise a microphone icon appears when the view model allows attachments. In any other case
 * the end icon is removed.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import com.google.android.material.textfield.TextInputLayout
import ru.evlarex.dorretro.R

internal class TelemedChatFragmentSetObserversClosure1x12(
    private val fragment: TelemedChatFragment,
    private val viewModel: TelemedChatViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        fragment.binding.inputLayout.run {
            // Branch order matters: typed text wins over the attach option, so send is shown even
            // when attaching is also allowed.
            when {
                text.isNotBlank() -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    // send icon
                    setEndIconDrawable(R.drawable.ic_send_message)
                    // Each call installs a new click listener, which replaces the one set by the
                    // previous emission.
                    setEndIconOnClickListener(TelemedChatClickListener(fragment, 5))
                }

                viewModel.isAttachAllowed -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    // attach icon
                    setEndIconDrawable(R.drawable.ic_microphone)
                    setEndIconOnClickListener(TelemedChatClickListener(fragment, 6))
                }

                else -> {
                    // END_ICON_NONE removes the icon, so no end-icon action stays available.
                    endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }
    }
}
