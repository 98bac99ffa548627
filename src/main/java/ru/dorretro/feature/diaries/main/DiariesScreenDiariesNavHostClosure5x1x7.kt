/*
 * Renders the Notifications route by giving NotificationsScreen a navigate callback from the
 * shared DiariesState. The callback is remembered on state, so the screen keeps a stable function
 * reference until a different state object is passed.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsScreen

internal class DiariesScreenDiariesNavHostClosure5x1x7(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    val navigate = remember(state) { state::navigate }
    NotificationsScreen(navigate)
  }
}
