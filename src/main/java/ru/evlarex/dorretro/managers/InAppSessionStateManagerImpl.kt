/*
 * Keeps one in-memory flag: reset sets it true and isActive reads it. Nothing here clears it.
 */
package ru.evlarex.dorretro.managers

import ru.dorretro.core.ui.inapp.InAppSessionStateManager

internal class InAppSessionStateManagerImpl : InAppSessionStateManager {

    private var shown = false

    override fun reset() {
        shown = true
    }

    override fun isActive(): Boolean = shown
}
