/*
 * Receives promotion taps; the adapter passes the id and row position.
 */
package ru.evlarex.dorretro.presentation.promotions.list

interface PromotionsListener {
    fun onPromotionClick(
        groupIndex: Int,
        childIndex: Int,
    )
}
