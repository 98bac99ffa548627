/*
 * Lazy-list row that shows a centered circular progress indicator on the theme background and
 * spans the parent's full width.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

/**
 * It is a LazyItemScope extension because fillParentMaxWidth and animateItem exist only inside a
 * lazy item scope, so it can only be passed as lazy item content.
 */
internal val progressItemContent: @Composable LazyItemScope.() -> Unit = {
  Box(
    modifier =
      Modifier.fillParentMaxWidth()
        .background(color = NpTheme.colors.background, shape = RectangleShape)
        .animateItem(),
    contentAlignment = Alignment.Center,
  ) {
    NpCircularProgressIndicator()
  }
}
