/*
 * Renders the SelectDiaries route by giving SelectDiariesScreen a navigate callback bound to the
 * shared DiariesState.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.diaries.select.SelectDiariesScreen

internal class DiariesScreenDiariesNavHostClosure5x1x1(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    // Because remember is keyed on state, the same function reference is kept across
    // recompositions and is rebuilt only when a different state object arrives.
    val navigate = remember(state) { state::navigate }
    SelectDiariesScreen(navigate)
  }
}
