package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.session.model.Session

/** Passes on only sessions that are neither new nor the guest session. */
internal class DorretroPlusViewModelLoadInAppInlinedFilterNotClosure1x2(
    private val collector: FlowCollector<Session>,
) : FlowCollector<Session> {

    override suspend fun emit(value: Session) {
        // Both checks must pass. A new session or the guest session never reaches the downstream
        // collector.
        if (!value.isNew && value != Session.guest) {
            collector.emit(value)
        }
    }
}
