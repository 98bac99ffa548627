package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import android.widget.TextView

import java.util.concurrent.atomic.AtomicReference

object ChatMessagesLongClickHandler {

    @JvmStatic
    fun attachLongClickHandlers(
        container: View,
        textView: TextView,
        onLongClick: () -> Unit
    ) {
        // Both listeners share these references, so the touch listener's stored coordinates reach
        // the long-press listener; they start at zero.
        val touchX = AtomicReference<Float?>(0f)
        val touchY = AtomicReference<Float?>(0f)
        textView.setOnTouchListener(TelemedChatTouchListener(container, touchX, touchY))
        textView.setOnLongClickListener(RippleLongPressListener(container, touchX, touchY))
        // The container gets its own listener, which is the one that invokes the callback.
        container.setOnLongClickListener(ChatLongClickListener(onLongClick))
    }
}
