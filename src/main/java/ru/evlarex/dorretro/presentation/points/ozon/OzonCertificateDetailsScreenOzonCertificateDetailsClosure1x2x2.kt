/*
 * Renders the certificate's expiry text as one body-styled line, indented 32dp from the start with
 * 4dp above, so it can be placed as a child of a column.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Holds the UI model so this composable can be passed around as a value. Only activeTill is read,
 * and toUiModel has already formatted it as a date string.
 */
internal class OzonCertificateDetailsScreenOzonCertificateDetailsClosure1x2x2(
    private val model: OzonCertificateDetailsUiModel
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    Text(
      modifier = Modifier
          .sentryTag("OzonCertificateDetails")
          .padding(
            start = 32.dp,
            top = 4.dp
          ),
      text = model.activeTill,
      style = NpTheme.typography.body,
      color = NpTheme.colors.onSurface
    )
  }
}
