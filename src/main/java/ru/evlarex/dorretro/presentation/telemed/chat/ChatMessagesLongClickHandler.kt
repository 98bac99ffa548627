/*
 * Sets up long-press handling for a chat message. The text view's touch listener stores each
 * ACTION_DOWN position in shared refs, and the text view's long-press listener reads them. The
 * container gets a separate listener that runs the callback.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import android.widget.TextView

import android.view.MotionEvent
import kotlin.jvm.internal.Ref

object ChatMessagesLongClickHandler {

    @JvmStatic
    fun attachLongClickHandlers(
        container: View,
        textView: TextView,
        onLongClick: () -> Unit
    ) {
        val touchX = Ref.FloatRef()
        val touchY = Ref.FloatRef()
        textView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchX.element = event.x
                touchY.element = event.y
            }
            // Returning false leaves the touch unconsumed, so the text view still detects the long
            // press after its position is recorded.
            false
        }
        textView.setOnLongClickListener(RippleLongPressListener(container, touchX, touchY))
        container.setOnLongClickListener(ChatLongClickListener(onLongClick))
    }
}
