package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.points.model.Points

/**
 * Loads the points for the doctors list.
 *
 * Example: `deferred = DoctorsPagedDataSourceImplGetDoctorsPointsDeferredClosure2x1(impl = impl);
 * points = deferred.invoke(scope)`
 */
internal class DoctorsPagedDataSourceImplGetDoctorsPointsDeferredClosure2x1(
    private val impl: DoctorsPagedDataSourceImpl,
) : suspend (CoroutineScope) -> Points? {
    /** Loads points. */
    override suspend operator fun invoke(scope: CoroutineScope): Points? = impl.fetchPoints()
}
