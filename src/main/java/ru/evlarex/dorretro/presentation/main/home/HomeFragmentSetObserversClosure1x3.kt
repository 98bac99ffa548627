/*
 * Packs the three latest values (navigation visibility, content state and bottom-nav type) into
 * one Triple so that they can travel as a single value.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlin.Triple
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.model.ContentState

object HomeFragmentSetObserversClosure1x3 :
    suspend (Boolean, ContentState, BottomNavType) -> Triple<Boolean, ContentState, BottomNavType> {

    override suspend fun invoke(
        isNavigationVisible: Boolean,
        value: ContentState,
        value1: BottomNavType,
    ): Triple<Boolean, ContentState, BottomNavType> {
        // The components keep parameter order, and a consumer that destructures the Triple depends
        // on that order.
        return Triple(isNavigationVisible, value, value1)
    }
}
