package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.common.model.CityResult

/**
 * One-off events of the main screen (MainActivityViewModel.eventFlow): select a tab, or ask the user
 * to confirm the city.
 */
internal sealed interface MainEvent {
    data class OpenTab(val tab: MainTabType) : MainEvent
    data class RequireCitySelection(val cityResult: CityResult) : MainEvent
}
