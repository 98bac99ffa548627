package ru.dorretro.core.ui.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Следит за экранной клавиатурой по видимой области окна: если снизу скрыто больше 15 % высоты
 * корня, клавиатура считается открытой. Each callback fires only when the state changes.
 */
class KeyboardObserver(
    private val rootView: View,
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var isShown: Boolean? = null

    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = rootView.rootView.height
        val hidden = height - visible.bottom
        val shown = height > 0 && hidden > height * 0.15f
        if (shown != isShown) {
            isShown = shown
            if (shown) onShow() else onHide()
        }
    }
}
