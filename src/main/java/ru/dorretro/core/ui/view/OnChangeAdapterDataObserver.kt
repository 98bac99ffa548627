/*
 * Turns every RecyclerView adapter notification (full change, range change, insert, remove, move
 * and restoration policy change) into one argument-free callback, ignoring the positions and
 * counts.
 */
package ru.dorretro.core.ui.view

import androidx.recyclerview.widget.RecyclerView

class OnChangeAdapterDataObserver(
    private val onChange: () -> Unit,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        onChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        // Calls the two-argument overload, which already runs onChange, and then runs it again, so
        // a payload change fires the callback twice.
        onItemRangeChanged(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChange()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChange()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChange()
    }

    override fun onStateRestorationPolicyChanged() {
        onChange()
    }
}
