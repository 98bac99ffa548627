/*
 * Puts text into a widget text view, hiding the view as GONE when the text is blank and showing it
 * otherwise.
 */
package ru.dorretro.core.ui.extensions

import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes

fun RemoteViews.setTextOrHide(
    @IdRes viewId: Int,
    text: String
) {
    setViewVisibility(viewId, if (text.isBlank()) View.GONE else View.VISIBLE)
    setTextViewText(viewId, text)
}
