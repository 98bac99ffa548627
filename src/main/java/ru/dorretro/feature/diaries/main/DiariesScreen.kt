/*
 * Hosts the diaries feature's navigation. DiariesScreen fills the available space with a NavHost
 * whose controller and start destination come from DiariesState. Each DiariesDestination route is
 * bound to a content object that receives that same state, so every screen navigates through
 * state.navigate or the state's controller.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun DiariesScreen(
    state: DiariesState,
) {
  DiariesNavHost(state = state, modifier = Modifier.fillMaxSize())
}

@Composable
private fun DiariesNavHost(state: DiariesState, modifier: Modifier) {
  val navController = state.navController
  // All four transition lambdas return None, so route changes happen without animation, both going
  // forward and popping back.
  NavHost(
    navController = navController,
    startDestination = state.startDestination,
    modifier = modifier,
    enterTransition = { EnterTransition.None },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { ExitTransition.None },
  ) {
    // SelectDiaries and DiaryFormInstruction register a navTypeMap so that route arguments of
    // non-primitive types can be written to and read from the back stack entry. The other routes
    // register without one.
    composable<DiariesDestination.SelectDiaries>(
      typeMap = DiariesDestination.SelectDiaries.navTypeMap,
      content = DiariesScreenDiariesNavHostClosure5x1x1(state),
    )
    composable<DiariesDestination.BlockedAccess>(content = DiariesScreenDiariesNavHostClosure5x1x2(state))
    composable<DiariesDestination.DiaryTabs>(content = DiariesScreenDiariesNavHostClosure5x1x3(state))
    composable<DiariesDestination.FullScreenImage>(content = DiariesScreenDiariesNavHostClosure5x1x4(state))
    composable<DiariesDestination.DiaryForm>(content = DiariesScreenDiariesNavHostClosure5x1x5(state))
    composable<DiariesDestination.DiaryFormInstruction>(
      typeMap = DiariesDestination.DiaryFormInstruction.navTypeMap,
      content = DiariesScreenDiariesNavHostClosure5x1x6(state),
    )
    composable<DiariesDestination.Notifications>(content = DiariesScreenDiariesNavHostClosure5x1x7(state))
  }
}
