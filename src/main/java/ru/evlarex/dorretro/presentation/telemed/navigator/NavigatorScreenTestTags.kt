/*
 * Test tag strings for the navigator screen's scaffold and back button.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object NavigatorScreenTestTags {
  const val ScreenScaffold = "NavigatorScreenScaffold"
  const val BtnBack = "BtnBack"
}
