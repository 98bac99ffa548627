/*
 * Fixed sample state for previewing the header section: six images, a 5-second auto-slide
 * interval, and auto-slide switched on.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiImage

internal class PreviewHeaderImageState : HeaderImageState {

  /**
   * Drawable and network entries alternate, so both kinds of UiImage go through the pager.
   */
  override val images: List<UiImage> = listOf(
    UiImage.Drawable(R.drawable.blueberry_placeholder),
    UiImage.NetworkImage(""),
    UiImage.Drawable(R.drawable.blueberry_placeholder),
    UiImage.NetworkImage(""),
    UiImage.Drawable(R.drawable.blueberry_placeholder),
    UiImage.NetworkImage(""),
  )

  override val autoSlideInterval: Duration? = 5.seconds

  /**
   * The list never changes, so this always comes out as 6 > 1, which is true. That enables
   * swiping, the dots, and auto-sliding.
   */
  override val isScrollEnabled: Boolean by derivedStateOf { images.size > 1 }

  override val isAutoSlideEnabled: Boolean = true
}
