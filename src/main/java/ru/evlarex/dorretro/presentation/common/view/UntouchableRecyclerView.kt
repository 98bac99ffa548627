/*
 * A RecyclerView that never handles touches itself: onTouchEvent returns false without calling
 * super. Nested scrolling is also off, and the view cannot take focus.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

/**
Ресайклер заблокированный для пользовательских касаний
 */
class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

    init {
        isNestedScrollingEnabled = false
        isFocusable = false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
