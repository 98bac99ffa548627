/*
 * Produces the certificate list as a flow: one load from PointsDataSource right away, then another
 * after app events of the subscription-update kind. Each load is wrapped in runCatching, so a
 * data-source failure is emitted as a failed Result and does not end the flow.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.points.FetchCertificatesUseCase
import ru.evlarex.domain.points.PointsDataSource
import ru.evlarex.domain.points.model.CertificateData

class FetchCertificatesUseCaseImpl(
	private val dataSource: PointsDataSource,
	private val getAppEventsUseCase: GetAppEventsUseCase,
) : FlowUseCaseImpl<Unit, List<CertificateData>>(),
	FetchCertificatesUseCase {

	// Loads certificates once, then reloads them on every subscription update event
	override fun createFlow(param: Unit) = flow {
		emit(runCatching { dataSource.getCertificates() })
		// Debounce turns a burst of events less than timeout apart into one reload after the last
		// event. emitAll then suspends for as long as the event stream stays open.
		getAppEventsUseCase()
			.filterIsInstance<AppEvent.UserSubscriptionUpdate>()
			.debounce(timeout)
			.map { runCatching { dataSource.getCertificates() } }
			.also { emitAll(it) }
	}
}
