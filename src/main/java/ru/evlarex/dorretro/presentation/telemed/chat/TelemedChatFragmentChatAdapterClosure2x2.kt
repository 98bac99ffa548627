/*
 * Shows the fragment's chat popup for a local image event, anchored to the given view. It has
 * delete and retry buttons that both use ChatLocalImageAction on the same fragment and image and
 * are told apart only by the integer 0 or 1.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.R

class TelemedChatFragmentChatAdapterClosure2x2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<View, ChatEvent.LocalImage, Unit> {

    override fun invoke(
        view: View,
        image: ChatEvent.LocalImage,
    ) {
        val fragment = receiver as TelemedChatFragment
        with(fragment) {
            // A yOffset of 0.5 is passed here, whereas the local-event and local-file handlers
            // pass null.
            showChatPopup(
                view = view,
                yOffset = 0.5,
                copyButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_delete),
                    action = ChatLocalImageAction(fragment, image, 0),
                ),
                retryButton = ChatPopupButton(
                    text = getString(R.string.telemed_chat_popup_file_retry),
                    action = ChatLocalImageAction(fragment, image, 1),
                ),
            )
        }
    }
}
