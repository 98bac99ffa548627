package ru.dorretro.core.ui.paging

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of lists of Unit rows (placeholders, headers): every row is the same item;
 * [contentsTheSame] tells whether a row kept in place is left as it is (true) or bound again (false).
 */
class UnitDiffUtilCallback(
    private val contentsTheSame: Boolean,
) : DiffUtil.ItemCallback<Unit>() {

    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = contentsTheSame
}
