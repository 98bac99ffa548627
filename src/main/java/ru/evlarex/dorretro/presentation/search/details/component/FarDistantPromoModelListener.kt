/*
 * FarDistantPromoModelItem forwards each promo block item click to onItemClick.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem

interface FarDistantPromoModelListener {
    fun onItemClick(item: FarDistantPromoBlockItem)
}
