/*
 * Shows the fragment's chat popup for a local file event, anchored to the given view with a null
 * yOffset. Its delete and retry buttons are built from ChatLocalFileAction on the same fragment
 * and file.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.R

class TelemedChatFragmentChatAdapterClosure2x3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<View, ChatEvent.LocalFile, Unit> {

    override fun invoke(
        view: View,
        file: ChatEvent.LocalFile,
    ) {
        val fragment = receiver as TelemedChatFragment
        with(fragment) {
            // The first button carries the delete label and integer 0, and the second carries the
            // retry label and integer 1, the same order used for local events and images.
            showChatPopup(
                view = view,
                yOffset = null,
                copyButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_delete),
                    action = ChatLocalFileAction(fragment, file, 0),
                ),
                retryButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_retry),
                    action = ChatLocalFileAction(fragment, file, 1),
                ),
            )
        }
    }
}
