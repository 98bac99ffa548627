/*
 * Renders the BlockedAccess route, whose only action is going back.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.diaries.blocked.BlockedAccessScreen

internal class DiariesScreenDiariesNavHostClosure5x1x2(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // The lambda pops the shared controller's back stack and discards popBackStack's Boolean
    // result to fit () -> Unit. It is remembered per state, so recomposition reuses it.
    val onBack: () -> Unit = remember(state) { { state.navController.popBackStack() } }
    BlockedAccessScreen(onBack)
  }
}
