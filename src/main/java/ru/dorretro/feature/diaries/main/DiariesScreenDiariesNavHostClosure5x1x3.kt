/*
 * Renders the DiaryTabs route by passing DiaryTabsScreen a navigate callback bound to the shared
 * DiariesState.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreen

internal class DiariesScreenDiariesNavHostClosure5x1x3(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // No arguments are read from the back stack entry. The callback is remembered per state
    // object.
    val navigate = remember(state) { state::navigate }
    DiaryTabsScreen(navigate)
  }
}
