package ru.evlarex.data.net.doctors

import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the first-appointment promo is active.
 *
 * Example: `deferred = DoctorsPagedDataSourceImplGetDoctorsFirstAppointmentPromoDeferredClosure2x1(impl = impl);
 * value = deferred.invoke(scope)`
 */
internal class DoctorsPagedDataSourceImplGetDoctorsFirstAppointmentPromoDeferredClosure2x1(
    private val impl: DoctorsPagedDataSourceImpl,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Loads the first-appointment-promo flag.
     *
     * @return `true` when the promo is active
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean = impl.fetchFirstAppointmentPromoStatus()
}
