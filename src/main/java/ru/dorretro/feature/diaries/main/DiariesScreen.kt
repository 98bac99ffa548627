package ru.dorretro.feature.diaries.main

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * Entry point for the diaries feature, and it fills the whole available space. Navigation and the
 * start destination both come from the supplied state.
 */
@Composable
fun DiariesScreen(
    state: DiariesState,
) {
  DiariesNavHost(state = state, modifier = Modifier.fillMaxSize())
}

@Composable
private fun DiariesNavHost(state: DiariesState, modifier: Modifier) {
  val navController = state.navController
  // All four transitions are None, so switching between diary screens is instant, both forward and
  // on back.
  NavHost(
    navController = navController,
    startDestination = state.startDestination,
    modifier = modifier,
    enterTransition = { EnterTransition.None },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { ExitTransition.None },
  ) {
    // Each destination is registered by its route type. Its content object keeps the same state,
    // so every screen navigates through one controller. Each is called from a lambda: a class
    // implementing a composable function type gets no bridge for the Composer and Int arguments,
    // so the navigation's call through the function type fails (AbstractMethodError).
    composable<DiariesDestination.SelectDiaries>(
      typeMap = DiariesDestination.SelectDiaries.navTypeMap,
      content = { entry -> DiariesScreenDiariesNavHostClosure5x1x1(state)(this, entry) },
    )
    composable<DiariesDestination.BlockedAccess>(content = { entry -> DiariesScreenDiariesNavHostClosure5x1x2(state)(this, entry) })
    composable<DiariesDestination.DiaryTabs>(content = { entry -> DiariesScreenDiariesNavHostClosure5x1x3(state)(this, entry) })
    composable<DiariesDestination.FullScreenImage>(content = { entry -> DiariesScreenDiariesNavHostClosure5x1x4(state)(this, entry) })
    composable<DiariesDestination.DiaryForm>(content = { entry -> DiariesScreenDiariesNavHostClosure5x1x5(state)(this, entry) })
    composable<DiariesDestination.DiaryFormInstruction>(
      typeMap = DiariesDestination.DiaryFormInstruction.navTypeMap,
      content = { entry -> DiariesScreenDiariesNavHostClosure5x1x6(state)(this, entry) },
    )
    composable<DiariesDestination.Notifications>(content = { entry -> DiariesScreenDiariesNavHostClosure5x1x7(state)(this, entry) })
  }
}
