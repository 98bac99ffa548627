/*
 * Builds the error state for the situational-services screen. A column fills the area the caller's
 * modifier gives it and shows an illustration, a title, two explanatory texts and a retry button.
 * A weighted spacer between the texts and the button pushes the button to the bottom edge. Every
 * element carries the same Sentry tag.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.Unit
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal class SituationalServicesScreenSituationalServicesErrorClosure(
  val modifier: Modifier,
  val onRetry: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    run {
      // These local copies read the constructor fields once and use them for the rest of the
      // composition.
      val modifier = modifier
      val onRetry = onRetry
      // The caller's modifier comes first and fillMaxSize is appended after it, so the column
      // fills whatever space is left once the caller's own size and padding rules apply.
      Column(
        modifier = Modifier.sentryTag("SituationalServicesError").then(modifier.fillMaxSize()),
      ) {
        // The 88dp top padding lowers the illustration from the top of the column. The image has
        // no content description.
        Image(
          painter = painterResource(R.drawable.img_situational_error),
          contentDescription = null,
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 88.dp, end = 16.dp)),
        )
        Text(
          text = stringResource(R.string.situational_error_title),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.title,
        )
        Text(
          text = stringResource(R.string.situational_error_text),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)),
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.body,
        )
        // The retry hint uses the same colour and style as the body text above it, with a smaller
        // 8dp top gap.
        Text(
          text = stringResource(R.string.situational_error_retry),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)),
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.body,
        )
        // The weighted spacer takes all the vertical space left after the image and the texts,
        // which keeps the button at the bottom. If the content already fills the column, the
        // spacer gets zero height.
        Spacer(
          modifier = Modifier.sentryTag("SituationalServicesError").then(Modifier.weight(weight = 1f, fill = true)),
        )
        // Padding comes before fillMaxWidth, so the button spans the full width minus 16dp on each
        // side. The button's content is a shared composable singleton.
        NpButton(
          onClick = onRetry,
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(
              Modifier
                .padding(all = 16.dp)
                .fillMaxWidth(),
            ),
          colors = NpButtonDefaults.filledButtonColors(),
          content = ComposableSingletonsSituationalServicesScreenKt.lambda1,
        )
      }
    }
  }
}
