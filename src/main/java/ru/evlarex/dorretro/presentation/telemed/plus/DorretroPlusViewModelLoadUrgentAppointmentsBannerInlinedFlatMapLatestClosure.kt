/*
 * Forwards every result from the urgent-appointments banner use case for the given conversation
 * UUID into the supplied collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCase
import ru.evlarex.domain.banners.model.InApp

class DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedFlatMapLatestClosure(
    private val useCase: GetUrgentAppointmentsBannerUseCase,
) : suspend (FlowCollector<Result<InApp>>, String?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<InApp>>, conversationUuid: String?) {
        // emitAll suspends until the use case's flow completes, and a null UUID is passed on
        // unchanged.
        collector.emitAll(useCase.invoke(conversationUuid))
    }
}
