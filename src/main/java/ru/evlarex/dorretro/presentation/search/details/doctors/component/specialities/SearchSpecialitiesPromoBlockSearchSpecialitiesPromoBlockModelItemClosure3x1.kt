/*
 * Callback that takes an Int id and passes it unchanged to the listener's onSpecialityClick. The
 * listener is fixed when the callback is built.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import ru.evlarex.dorretro.presentation.search.details.doctors.model.SearchSpecialitiesPromoBlockListener

internal class SearchSpecialitiesPromoBlockSearchSpecialitiesPromoBlockModelItemClosure3x1(
    private val listener: SearchSpecialitiesPromoBlockListener
) : (Int) -> Unit {
    override fun invoke(id: Int) = listener.onSpecialityClick(id)
}
