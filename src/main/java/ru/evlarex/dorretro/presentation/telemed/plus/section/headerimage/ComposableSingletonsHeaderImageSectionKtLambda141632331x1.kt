/*
 * Shows HeaderImageSection with a remembered PreviewHeaderImageState, so the same sample state
 * object survives recompositions of this lambda.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ComposableSingletonsHeaderImageSectionKtLambda141632331x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val state = remember { PreviewHeaderImageState() }

    HeaderImageSection(state = state)
  }
}
