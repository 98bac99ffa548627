/*
 * Adapts the nested-services lookup to a suspend function of a CoroutineScope, which it ignores.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.services.model.NestedService

internal class ClinicsDataSourceImplGetPagedClinicsNestedServicesDeferredClosure2x1(
    private val dataSource: ClinicsDataSourceImpl,
    private val params: GetClinicsParams,
) : suspend (CoroutineScope) -> List<NestedService>? {

    /**
     * A null at searchResult, params or serviceId passes null to fetchNestedServices.
     */
    override suspend fun invoke(scope: CoroutineScope): List<NestedService>? =
        dataSource.fetchNestedServices(params.searchResult?.params?.serviceId)
}
