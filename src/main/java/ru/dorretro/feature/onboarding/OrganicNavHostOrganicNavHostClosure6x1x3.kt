/*
 * Supplies the "PUSH_NOTIFICATIONS" destination content and reports completion of the notification
 * screen to the shared OrganicNavHostState.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.onboarding.organic.OrganicPushNotificationsScreen

/**
 * Содержимое маршрута "PUSH_NOTIFICATIONS" (API 33+); делегирует [OrganicPushNotificationsScreen].
 */
internal class OrganicNavHostOrganicNavHostClosure6x1x3(
    private val state: OrganicNavHostState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Completion is wrapped in dropUnlessResumed, so completion signalled while the entry is
        // not resumed, such as during a transition, is discarded.
        OrganicPushNotificationsScreen(
            onComplete = dropUnlessResumed(block = state::onNotificationScreenComplete),
        )
    }
}
