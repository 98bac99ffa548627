/*
 * Pointer-input handler with an empty body, attached to double-entity fields in the category list;
 * it reacts to nothing.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object DiaryFormScreenCategoryClosure3x1x1x1x1 : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = Unit
}
