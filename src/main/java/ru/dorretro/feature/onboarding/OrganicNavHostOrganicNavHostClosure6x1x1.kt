/*
 * Supplies the composable content for the "START" destination, forwarding the start screen's two
 * clicks to handlers on the shared OrganicNavHostState.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.onboarding.organic.OrganicStartScreen

/**
 * Содержимое маршрута "START"; делегирует [OrganicStartScreen].
 */
internal class OrganicNavHostOrganicNavHostClosure6x1x1(
    private val state: OrganicNavHostState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // dropUnlessResumed ignores a click unless the lifecycle is at least RESUMED, so taps
        // during a navigation transition cannot start a second navigation.
        OrganicStartScreen(
            onStartClick = dropUnlessResumed(block = state::onHelloScreenStartClick),
            onLoginClick = dropUnlessResumed(block = state::onHelloScreenLoginClick),
        )
    }
}
