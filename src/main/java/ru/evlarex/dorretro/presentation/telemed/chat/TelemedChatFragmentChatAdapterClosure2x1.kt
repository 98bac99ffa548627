/*
 * Shows the fragment's chat popup for a local chat event, anchored to the given view with a null
 * yOffset. It offers a delete-labelled button and a retry button, both built from
 * LocalEventRetryAction on the same fragment and event and differing only in the integer 0 or 1.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.R

class TelemedChatFragmentChatAdapterClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<View, ChatEvent.Local, Unit> {

    override fun invoke(
        view: View,
        local: ChatEvent.Local,
    ) {
        // The cast throws ClassCastException unless the reference was created with a
        // TelemedChatFragment receiver.
        val fragment = receiver as TelemedChatFragment
        with(fragment) {
            showChatPopup(
                view = view,
                yOffset = null,
                copyButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_delete),
                    action = LocalEventRetryAction(fragment, local, 0),
                ),
                retryButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_retry),
                    action = LocalEventRetryAction(fragment, local, 1),
                ),
            )
        }
    }
}
