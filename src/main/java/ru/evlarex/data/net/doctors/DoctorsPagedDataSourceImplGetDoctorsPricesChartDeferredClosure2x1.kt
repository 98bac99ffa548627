package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.filters.model.PricesChart

/**
 * Loads the prices chart for the given search parameters.
 *
 * Example: `deferred = DoctorsPagedDataSourceImplGetDoctorsPricesChartDeferredClosure2x1(impl = impl,
 * doctorsParams = params); chart = deferred.invoke(scope)`
 */
internal class DoctorsPagedDataSourceImplGetDoctorsPricesChartDeferredClosure2x1(
    private val impl: DoctorsPagedDataSourceImpl,
    private val doctorsParams: GetDoctorsParams,
) : suspend (CoroutineScope) -> PricesChart? {
    /** Loads the prices chart. */
    override suspend operator fun invoke(scope: CoroutineScope): PricesChart? = impl.fetchPricesChart(doctorsParams)
}
