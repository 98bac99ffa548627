/*
 * Callback that BlockingTooltipView calls from hide only when a dismissal comes from the user.
 */
package ru.dorretro.core.ui.view.tooltip

interface BlockingTooltipListener {
    fun onDismiss()
}
