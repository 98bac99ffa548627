/*
 * Clears the view model's stored promocode argument whenever a promocode update arrives. The
 * event's contents are never read.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.events.AppEvent

internal class MainActivityViewModelSubscribeToUpdatesClosure constructor(
    private val model: MainActivityViewModel
) : suspend (AppEvent.PromocodeUpdate) -> Unit {
    override suspend fun invoke(event: AppEvent.PromocodeUpdate) {
        model.promocodeArg = null
    }
}
