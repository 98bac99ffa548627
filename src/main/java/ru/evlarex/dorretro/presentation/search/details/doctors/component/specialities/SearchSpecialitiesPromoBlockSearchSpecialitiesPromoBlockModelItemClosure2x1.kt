/*
 * Zero-argument callback that forwards to the listener's onPromoBlockShown. It holds the listener
 * so the call can be passed as a plain function value.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener

internal class SearchSpecialitiesPromoBlockSearchSpecialitiesPromoBlockModelItemClosure2x1(
    private val listener: SearchSpecialitiesPromoBlockListener
) : () -> Unit {
    override fun invoke() = listener.onPromoBlockShown()
}
