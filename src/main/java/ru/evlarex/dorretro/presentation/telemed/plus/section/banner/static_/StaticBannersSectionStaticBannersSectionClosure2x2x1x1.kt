/*
 * Coroutine body launched by the extended-subscription switch; it sets the captured clearable flag
 * to true, which checks the switch and disables it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import kotlinx.coroutines.CoroutineScope

import ru.dorretro.core.ui.compose.utils.ClearableBooleanState

internal class StaticBannersSectionStaticBannersSectionClosure2x2x1x1(
    val clearableBooleanState: ClearableBooleanState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearableBooleanState.setClearableValue(true)
    }
}
