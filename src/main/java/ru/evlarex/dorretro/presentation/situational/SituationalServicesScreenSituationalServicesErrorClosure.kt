package ru.evlarex.dorretro.presentation.situational

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.Unit
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Error screen content: image, title, two body lines and a retry button at the bottom, all inside
 * a full-size column built on the given modifier.
 */
internal class SituationalServicesScreenSituationalServicesErrorClosure(
  val modifier: Modifier,
  val onRetry: () -> Unit,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skipping is allowed only when the changed bits say the inputs are stable and unchanged and
    // the composer is skipping.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Local copies, so the column lambda captures the values rather than reading the properties
      // of this closure.
      val modifier = modifier
      val onRetry = onRetry
      Column(
        modifier = Modifier.sentryTag("SituationalServicesError").then(modifier.fillMaxSize()),
      ) {
        Image(
          painter = painterResource(2131231548, composer, 0),
          contentDescription = null,
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 88.dp, end = 16.dp)),
          composer,
          432,
          120,
        )
        Text(
          text = stringResource(2132019547, composer),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.title,
          composer,
          48,
          0,
          65528,
        )
        Text(
          text = stringResource(2132019545, composer),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)),
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.body,
          composer,
          48,
          0,
          65528,
        )
        Text(
          text = stringResource(2132019546, composer),
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)),
          color = NpTheme.colors.textSecondary,
          style = NpTheme.typography.body,
          composer,
          48,
          0,
          65528,
        )
        // The weighted spacer takes all leftover height and pushes the retry button to the bottom;
        // without it the button would sit straight under the text.
        Spacer(
          modifier = Modifier.sentryTag("SituationalServicesError").then(Modifier.weight(weight = 1f, fill = true)),
          composer,
        )
        // The button label comes from a shared singleton lambda, so no new content lambda is
        // created on each recomposition.
        NpButton(
          onClick = onRetry,
          modifier = Modifier
            .sentryTag("SituationalServicesError")
            .then(
              Modifier
                .padding(all = 16.dp)
                .fillMaxWidth(),
            ),
          colors = NpButtonDefaults.filledButtonColors(composer, 0, 63),
          content = `ComposableSingletons$SituationalServicesScreenKt`.`getLambda_1$app_dorretroRelease`(),
          composer,
          48,
          988,
        )
      }
    }
  }
}
