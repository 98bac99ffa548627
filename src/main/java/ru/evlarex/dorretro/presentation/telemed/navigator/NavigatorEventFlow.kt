package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event

/**
 * Разворачивает события навигатора, пропуская те, у которых нет содержимого.
 */
internal class NavigatorEventFlow(private val source: Flow<Event<NavigatorUiEvent>>) : Flow<NavigatorUiEvent> by source.mapNotNull({ it.getContentIfNotHandled() })
