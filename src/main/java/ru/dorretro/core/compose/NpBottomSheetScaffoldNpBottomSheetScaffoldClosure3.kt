/*
 * Composable slot that sets the slide message position for its subtree and renders content with
 * the scaffold's message host.
 */
package ru.dorretro.core.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalMaterial3Api::class)
internal class NpBottomSheetScaffoldNpBottomSheetScaffoldClosure3(
  private val messagePosition: SlideMessagePosition,
  private val content: @Composable (SlideMessageHostState) -> Unit,
  private val scaffoldState: NpBottomSheetScaffoldState,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    CompositionLocalProvider(LocalSlideMessagePosition provides messagePosition) {
      // Content is called inside the provider block, so composables under it that read
      // LocalSlideMessagePosition see messagePosition rather than the outer value.
      content(scaffoldState.slideMessageHost)
    }
  }
}
