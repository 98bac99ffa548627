/*
 * Wraps a session flow so that each collection sends its items through
 * DorretroPlusViewModelLoadInAppInlinedFilterNotClosure1x2 before they reach the downstream
 * collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.session.model.Session

class DorretroPlusViewModelLoadInAppInlinedFilterNotClosure(private val source: Flow<Session>) : Flow<Session> {
	override suspend fun collect(collector: FlowCollector<Session>) {
		// A fresh wrapper is built on every collect call, so separate collections share no
		// collector state.
		val filterNotCollector = DorretroPlusViewModelLoadInAppInlinedFilterNotClosure1x2(collector)
		source.collect(filterNotCollector)
	}
}
