/*
 * Draws a nothing-found placeholder that fills the lazy list's viewport, with an image above a
 * hint text, centred vertically by two flexible spacers.
 */
package ru.evlarex.dorretro.presentation.patients.disease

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

@Composable
internal fun LazyItemScope.DiseasesListItemLambda() {
    // fillParentMaxSize sizes the column to the lazy list's own bounds, which is why this needs a
    // LazyItemScope receiver.
    Column(
        modifier = Modifier.fillParentMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two weight(1f) spacers split the leftover height equally, centring the content.
        // spacedBy still adds 16dp between each of the four children, so there are three gaps.
        Spacer(modifier = Modifier.weight(1f))
        // The image is decorative, with no content description, and stretches to the full width
        // minus 56dp on each side.
        Image(
            painter = painterResource(R.drawable.img_nothing_found),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 56.dp)
        )
        Text(
            text = stringResource(R.string.nothing_found_hint),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = NpTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = NpTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
