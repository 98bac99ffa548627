/*
 * An attach-state listener that reacts only when the view is attached to a window; its detach
 * callback does nothing.
 */
package ru.dorretro.core.ui.extensions

import android.view.View

class TextViewExtensionsSetTextSelectableOnAttachInlinedDoOnAttachClosure : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        throw NullPointerException()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
