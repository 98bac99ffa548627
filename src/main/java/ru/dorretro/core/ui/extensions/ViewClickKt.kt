package ru.dorretro.core.ui.extensions

import android.view.View

/**
 * Sets [action] as the click listener of this view; it gets the clicked view.
 */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Sets [action] as the click listener of this view, for callers that need no view.
 */
fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
