package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Collects the upstream flow through the mapping collector, emitting Unit downstream.
class DorretroPlusFragmentSetObserversInlinedMapNotNullClosure2(
  val upstream: Flow<Event<Unit>?>,
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    // Each upstream value passes through the mapping collector, which decides what reaches the
    // downstream collector as Unit.
    upstream.collect(DorretroPlusFragmentSetObserversInlinedMapNotNullClosure2x2(collector))
  }
}
