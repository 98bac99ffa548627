package ru.dorretro.core.ui.utils

import android.view.View

/** Sets a click listener that drops repeated taps (see [OnClickListenerThrottled]). */
fun View.setSafeClickListener(onClick: (View) -> Unit) {
    setOnClickListener(OnClickListenerThrottled { onClick(this) })
}
