package ru.evlarex.dorretro.presentation.search.details.component

import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.services.model.NestedService

/**
 * Supplies a do-nothing listener so previews can render without a real screen.
 */
internal object FakeTotalModelDataProvider {
    /**
     * Every callback returns Unit, so interactions in previews have no effect.
     */
    val listener = object : TotalModelListener {
        override fun onPricesChartChanged(data: PricesChart) = Unit
        override fun onServiceSelected(service: NestedService) = Unit
        override fun onClose() = Unit
    }
}
