/*
 * Draws a back-arrow icon as a round, half-transparent tappable button that calls onClick. It is
 * content for an animated-visibility block, but it does not use the scope it receives.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.Unit
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal class SituationalServicesScreenSituationalServicesContentClosure1x7(
  val onClick: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    // The icon has no content description, so accessibility services get no label for it.
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_back),
      contentDescription = null,
      modifier = Modifier
        .sentryTag("SituationalServicesContent")
        .then(
          Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(color = NpTheme.colors.iconBackground.copy(alpha = 0.5f), shape = RectangleShape)
            .padding(all = 8.dp)
            .size(size = 24.dp),
        ),
    )
  }
}
