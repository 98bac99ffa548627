/*
 * An inspector closure that sets the entry name "onVisibilityChanged"; the composed call in
 * onVisibilityChanged passes NoInspectorInfo instead.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.ui.platform.InspectorInfo

class VisibilityOnVisibilityChangedInlinedDebugInspectorInfoClosure protected constructor() : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "onVisibilityChanged"
        throw NullPointerException()
    }
}
