package ru.evlarex.dorretro.presentation.promotions.details

/**
 * A single-method interface, so a lambda can be passed wherever it is expected.
 */
internal fun interface PromotionListener {
    fun onActionClick()
}
