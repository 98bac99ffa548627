/*
 * Draws the body layer of the slowing-warning scaffold inside a box. The layers are a cropped
 * background image filling the box, a gradient overlay on top of it, and a close button in the
 * top-end corner that calls the state's onClose. Children are drawn in call order, so the button
 * sits above both image layers and receives taps.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Implements the composable box-content function type as a class that holds the state, so the body
 * can be passed around as a value.
 */
internal class SlowingWarningScreenSlowingWarningContentClosure2x1(private val state: SlowingWarningStateImpl) :
  @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(scope: BoxScope) {
    with(scope) {
      // ContentScale.Crop fills the whole box and cuts off any overflow instead of leaving empty
      // bands.
      Image(
        painter = painterResource(R.drawable.slowing_warning_background),
        modifier = Modifier.sentryTag("SlowingWarningContent").matchParentSize(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
      )
      // Fades the lower part of the image into the theme color
      Box(
        modifier =
          Modifier.sentryTag("SlowingWarningContent")
            .matchParentSize()
            .background(
              Brush.verticalGradient(
                0.85f to Color.Transparent,
                1f to NpTheme.colors.clrBasicsNeutralsWhite,
              )
            )
      )
      // statusBarsPadding is applied before the fixed padding, so the button sits 8 dp below the
      // status bar inset and 16 dp from the end edge. For example, under a 24 dp status bar the
      // button is 32 dp from the top.
      CloseIconButton(
        onClick = state::onClose,
        modifier =
          Modifier.sentryTag("SlowingWarningContent")
            .statusBarsPadding()
            .padding(top = 8.dp, end = 16.dp)
            .align(Alignment.TopEnd),
      )
    }
  }
}
