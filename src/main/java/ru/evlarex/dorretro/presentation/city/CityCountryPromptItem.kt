/*
 * Draws a placeholder for a lazy list: the nothing-found illustration above a centred
 * secondary-colour hint.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * LazyItemScope receiver is required because fillParentMaxSize sizes this item to the whole list
 * viewport, not to its own content.
 */
internal val CityCountryPromptItem: @Composable LazyItemScope.() -> Unit = {
  Column(
    modifier = Modifier.fillParentMaxSize(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // This spacer and the one at the end take equal weight, splitting leftover height so the image
    // and text stay vertically centred; spacedBy still adds 16 dp between every child, the spacers
    // included.
    Spacer(Modifier.weight(1f))
    // Width is the column width less 56 dp on each side.
    Image(painter = painterResource(R.drawable.img_nothing_found), contentDescription = null, modifier = Modifier.fillMaxWidth().padding(horizontal = 56.dp))
    Text(text = stringResource(R.string.nothing_found_hint), modifier = Modifier.padding(horizontal = 16.dp), style = NpTheme.typography.medium, color = NpTheme.colors.textSecondary, textAlign = TextAlign.Center)
    Spacer(Modifier.weight(1f))
  }
}
