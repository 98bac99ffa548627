/*
 * Maps a flow of banner Results to nullable in-app UI models. It does so by having
 * LoadInAppMapCollector wrap the downstream collector.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel

class DorretroPlusViewModelLoadInAppInlinedMapClosure(private val upstream: Flow<Result<InApp>>) : Flow<InAppUiModel?> {
	override suspend fun collect(collector: FlowCollector<InAppUiModel?>) {
		// Each collect call builds its own mapper and subscribes to the upstream once.
		val mapCollector = LoadInAppMapCollector(collector)
		upstream.collect(mapCollector)
	}
}
