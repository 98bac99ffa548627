/*
 * Builds the top app bar for the certificate details screen. The title is a string resource, and
 * the back button calls onBack when it is pressed.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * onBack is passed straight to the back button. This class keeps no state of its own, so it
 * rebuilds the same bar for the same callback.
 */
internal class OzonCertificateDetailsScreenOzonCertificateDetailsScreenClosure(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NpTopAppBar(
      modifier = Modifier.sentryTag("OzonCertificateDetailsScreen"),
      title = { Text(text = stringResource(R.string.ozon_certificate_details_title)) },
      navigationIcon = {
        NpTopAppBarDefaults.TopAppBarBackButton(
          Modifier.sentryTag("OzonCertificateDetailsScreen"),
          onBack,
        )
      }
    )
  }
}
