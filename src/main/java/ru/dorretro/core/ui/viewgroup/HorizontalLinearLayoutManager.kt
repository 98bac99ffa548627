/*
 * A horizontal LinearLayoutManager whose canScrollVertically always returns false, so it never
 * takes vertical scrolling.
 */
package ru.dorretro.core.ui.viewgroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

@StabilityInferred(parameters = 0)
class HorizontalLinearLayoutManager protected constructor() :
    LinearLayoutManager(HORIZONTAL) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
