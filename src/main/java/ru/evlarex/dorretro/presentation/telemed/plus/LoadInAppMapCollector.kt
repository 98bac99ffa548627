/*
 * Converts each banner Result to a nullable in-app UI model and passes it downstream.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class LoadInAppMapCollector(
	private val downstream: FlowCollector<InAppUiModel?>,
) : FlowCollector<Result<InApp>> {
	override suspend fun emit(value: Result<InApp>) {
		// A failed Result is sent on as null instead of being thrown.
		downstream.emit(value.getOrNull()?.toUiModel())
	}
}
