/*
 * One touch listener class serves two roles, and the secondary constructor used fixes the role.
 * The private primary constructor stores the mode and two untyped slots, which onTouch casts back
 * to the types that constructor accepted. Swipe mode reports a message once its row is released
 * far enough from its resting position. Touch-point mode writes the down coordinates into shared
 * references. onTouch always returns false, so the event is never consumed and the view still
 * handles it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

// Mode 0 reports a released swipe of a message, mode 1 remembers the touch point and clears the pressed state
class TelemedChatTouchListener private constructor(
    val mode: Int,
    val view: View,
    val first: Any,
    val second: Any,
) : View.OnTouchListener {

    constructor(
        callback: TelemedChatTouchCallback,
        view: View,
        holder: RecyclerView.ViewHolder,
    ) : this(0, view, callback, holder)

    constructor(
        view: View,
        touchX: AtomicReference<Float?>,
        touchY: AtomicReference<Float?>,
    ) : this(1, view, touchX, touchY)

    @Suppress("UNCHECKED_CAST")
    override fun onTouch(
        v: View?,
        event: MotionEvent,
    ): Boolean {
        when (mode) {
            0 -> {
                val callback = first as TelemedChatTouchCallback
                // This flag becomes true only on release or cancel; every other action, including
                // a move, resets it to false.
                callback.skipNextMove = event.action == MotionEvent.ACTION_CANCEL ||
                    event.action == MotionEvent.ACTION_UP
                // For example, with a threshold of 40 and a translationX of -45, abs gives 45,
                // which is at least 40, so the swipe is reported; at 30 nothing happens.
                if (callback.skipNextMove && abs(view.translationX) >= callback.hapticThreshold.value.toFloat()) {
                    callback.onMessageSwiped((second as RecyclerView.ViewHolder).c())
                }
            }
            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (first as AtomicReference<Float?>).set(event.x)
                        (second as AtomicReference<Float?>).set(event.y)
                    }
                    // Move events change neither the stored point nor the pressed state.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.isPressed = false
                }
            }
        }
        return false
    }
}
