/*
 * Forwards an item index to the listener of the view picked by type: 0 for advantages, 1 for
 * promotions, and any other type for tips.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.view.ViewGroup

internal class IndexClickForwarder(
    private val view: ViewGroup,
    private val type: Int,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (type) {
            0 -> (view as AdvantagesView).listener.onItemClick(index)
            1 -> (view as PromotionsBlockView).listener?.onItemClick(index)
            else -> (view as TipsBlockView).listener?.onItemClick(index)
        }
    }
}
