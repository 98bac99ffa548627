/*
 * Maps a touch on a TextView to the ClickableSpan under it in the given spannable. A press selects
 * that span's range and a release runs its onClick, while a touch on plain text clears the
 * selection and is left unhandled.
 */
package ru.dorretro.core.ui.view

import android.text.Selection
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TextViewTouchListener(
    private val spannable: SpannableString,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val action = event!!.action
        if (view !is TextView) {
            return false
        }

        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false
        }

        // Touch coordinates are in view space, so subtracting total padding and adding scroll
        // gives layout space; for example, event.x 40 with left padding 16 and scrollX 0 gives 24.
        val x = event.x.toInt() - view.totalPaddingLeft + view.scrollX
        val y = event.y.toInt() - view.totalPaddingTop + view.scrollY

        val layout = view.layout
        val line = layout.getLineForVertical(y)
        val index = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = spannable.getSpans(index, index, ClickableSpan::class.java)

        if (links.isEmpty()) {
            Selection.removeSelection(spannable)
            return false
        }

        // Only the first span found at the offset is used, even if several overlap there.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                Selection.setSelection(
                    spannable,
                    spannable.getSpanStart(links[0]),
                    spannable.getSpanEnd(links[0])
                )
            }

            MotionEvent.ACTION_UP -> {
                links[0].onClick(view)
            }
        }
        return true
    }
}
