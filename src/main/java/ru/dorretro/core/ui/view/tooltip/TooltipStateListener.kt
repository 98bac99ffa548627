/*
 * Receives every new SimpleViewState through onStateChanged.
 */
package ru.dorretro.core.ui.view.tooltip

import ru.dorretro.core.ui.model.SimpleViewState

interface TooltipStateListener {
    fun onStateChanged(state: SimpleViewState)
}
