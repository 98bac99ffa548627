/*
 * Lists what the header image section reads: the images to cycle, an optional auto-slide interval,
 * and flags that gate user swiping and auto-sliding.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage

import androidx.compose.runtime.Stable
import kotlin.time.Duration
import ru.dorretro.core.ui.model.UiImage

@Stable
public interface HeaderImageState {
  public val images: List<UiImage>

  public val autoSlideInterval: Duration?

  public val isScrollEnabled: Boolean

  public val isAutoSlideEnabled: Boolean
}
