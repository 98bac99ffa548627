/*
 * Adapts the data source's first-appointment promo lookup to a suspend function that takes a
 * CoroutineScope and ignores it.
 */
package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope

internal class ClinicsDataSourceImplGetPagedClinicsFirstAppointmentPromoDeferredClosure2x1(
    private val dataSource: ClinicsDataSourceImpl,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = dataSource.fetchFirstAppointmentPromoStatus()
}
