/*
 * Renders the DiaryFormInstruction route. The route is registered with a navTypeMap, but this
 * content reads no arguments and only passes DiaryFormInstructionScreen a navigate callback bound
 * to the shared state.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionScreen

internal class DiariesScreenDiariesNavHostClosure5x1x6(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    it: NavBackStackEntry,
  ) {
    val navigate = remember(state) { state::navigate }
    DiaryFormInstructionScreen(navigate)
  }
}
