/*
 * Adapts fetchPoints to a suspend function of a CoroutineScope. The scope is unused, and the
 * nullable Points result is returned unchanged.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.points.model.Points

internal class ClinicsDataSourceImplGetPagedClinicsPointsDeferredClosure2x1(
    private val dataSource: ClinicsDataSourceImpl,
) : suspend (CoroutineScope) -> Points? {

    override suspend fun invoke(scope: CoroutineScope): Points? = dataSource.fetchPoints()
}
