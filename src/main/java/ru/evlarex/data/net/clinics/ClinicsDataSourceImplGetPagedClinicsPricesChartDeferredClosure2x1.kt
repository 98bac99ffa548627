/*
 * Adapts the prices-chart lookup to a suspend function of a CoroutineScope and forwards the stored
 * GetClinicsParams to fetchPricesChart. The scope is unused.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.filters.model.PricesChart

internal class ClinicsDataSourceImplGetPagedClinicsPricesChartDeferredClosure2x1(
    private val dataSource: ClinicsDataSourceImpl,
    private val params: GetClinicsParams,
) : suspend (CoroutineScope) -> PricesChart? {

    override suspend fun invoke(scope: CoroutineScope): PricesChart? = dataSource.fetchPricesChart(params)
}
