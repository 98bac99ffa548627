package ru.evlarex.data.net.clinics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Logs an Appsflyer event for the city of the cached user, if one is known.
internal class ClinicsDataSourceImplLogAppsflyerEventClosure(
    private val impl: ClinicsDataSourceImpl,
    private val event: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing cached value, a failed result, or a user without a city all give null here, so
        // nothing is logged.
        val cityId = impl.getUserCachedUseCase.invoke(Unit).first()?.getOrNull()?.city?.id
        if (cityId != null) {
            impl.appsflyerEventsFactory.logEvent(cityId, event)
        }
    }
}
