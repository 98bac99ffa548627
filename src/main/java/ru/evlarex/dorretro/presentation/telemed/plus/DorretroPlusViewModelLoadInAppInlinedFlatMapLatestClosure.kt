/*
 * Turns each session into a request for banners of the DORRETRO_PLUS page and forwards every
 * resulting Result to the collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.session.model.Session

class DorretroPlusViewModelLoadInAppInlinedFlatMapLatestClosure(
	private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Result<InApp>>, Session) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Result<InApp>>, session: Session) {
		// The session value is not read; it only triggers a new request. emitAll forwards failures
		// as Result items too, and it returns only when the banner flow completes.
		collector.emitAll(
			viewModel.getBanners(
				GetBannerParams(
					pageType = GetBannersPageType.DORRETRO_PLUS,
				),
			),
		)
	}
}
