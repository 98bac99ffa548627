/*
 * Renders the FullScreenImage route. It decodes the image url from the back stack entry and shows
 * FullScreenImage with that url and a remembered navigate callback.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.dorretro.feature.diaries.tabs.add.image.FullScreenImage

internal class DiariesScreenDiariesNavHostClosure5x1x4(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // toRoute rebuilds the typed destination from the entry's saved arguments on each composition,
    // and only its url is kept.
    val url = backStackEntry.toRoute<DiariesDestination.FullScreenImage>().url
    val navigate = remember(state) { state::navigate }
    FullScreenImage(url, navigate)
  }
}
