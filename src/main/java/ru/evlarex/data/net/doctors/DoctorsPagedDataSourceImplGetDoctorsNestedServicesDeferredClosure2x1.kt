package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.services.model.NestedService

/**
 * Loads the nested services of the searched service.
 *
 * Example: `deferred = DoctorsPagedDataSourceImplGetDoctorsNestedServicesDeferredClosure2x1(impl = impl,
 * doctorsParams = params); items = deferred.invoke(scope)`
 */
internal class DoctorsPagedDataSourceImplGetDoctorsNestedServicesDeferredClosure2x1(
    private val impl: DoctorsPagedDataSourceImpl,
    private val doctorsParams: GetDoctorsParams,
) : suspend (CoroutineScope) -> List<NestedService>? {
    /** Loads the nested services. */
    override suspend operator fun invoke(scope: CoroutineScope): List<NestedService>? = impl.fetchNestedServices(
        serviceId = doctorsParams.searchResult?.params?.serviceId,
    )
}
