/*
 * Supplies a pointer input handler with an empty body, so any pointerInput that uses it reacts to
 * no gestures.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object GeoFilterGeoFilterClosure5x1 : PointerInputEventHandler {
    // No pointer events are handled here.
    override suspend fun PointerInputScope.invoke() {
    }
}
