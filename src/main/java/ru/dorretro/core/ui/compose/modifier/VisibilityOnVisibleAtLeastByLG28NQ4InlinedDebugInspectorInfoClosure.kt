/*
 * An inspector closure that sets the entry name "onVisibleAtLeastBy"; the composed call in
 * onVisibleAtLeastBy passes NoInspectorInfo instead.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.ui.platform.InspectorInfo

class VisibilityOnVisibleAtLeastByLG28NQ4InlinedDebugInspectorInfoClosure protected constructor() : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "onVisibleAtLeastBy"
        throw NullPointerException()
    }
}
