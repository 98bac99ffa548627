/*
 * Holds fixed lazy-list item contents for the clinics search results: a one-dp spacer, a centered
 * progress indicator and a promotions header with an image and centered text. As top-level values
 * they are built once and the same lambda instances are passed on every composition.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme

internal val spacerLambda: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(1.dp))
}

internal val progressLambda: @Composable LazyItemScope.() -> Unit = {
  Box(
    modifier = Modifier.fillParentMaxWidth().animateItem(),
    contentAlignment = Alignment.Center
  ) {
    NpCircularProgressIndicator()
  }
}

internal val headerLambda: @Composable LazyItemScope.() -> Unit = {
  Column(
    modifier = Modifier.fillParentMaxWidth().animateItem(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This spacer and the matching one below have equal weight, so they split any spare height
    // evenly and keep the image and text vertically centered when the column has more room than it
    // needs.
    Spacer(Modifier.weight(1.0f))
    Image(
      painter = painterResource(R.drawable.ic_bulb_bg_icon),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    )
    Text(
      text = stringResource(R.string.header_promotions_text),
      modifier = Modifier.padding(horizontal = 16.dp),
      color = NpTheme.colors.textPrimary,
      textAlign = TextAlign.Center,
      style = NpTheme.typography.body
    )
    Spacer(Modifier.weight(1.0f))
  }
}
