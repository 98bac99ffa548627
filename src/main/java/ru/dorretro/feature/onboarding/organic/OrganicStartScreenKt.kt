/*
 * Shows the first onboarding screen: a full-screen background image with a title, a start button
 * and an existing-account block over its lower part. It keeps no state of its own, and both
 * actions are passed straight to the caller's lambdas.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.feature.onboarding.common.AlreadyHaveAccountBlock
import ru.evlarex.dorretro.R

@Composable
public fun OrganicStartScreen(onStartClick: () -> Unit, onLoginClick: () -> Unit) {
    // Passing an empty topBar leaves the scaffold without a visible bar. Only the Column uses the
    // resulting contentPadding, so the image in the unpadded Box still covers the whole area.
    NpScaffold(topBar = {}) { contentPadding ->
        Box {
            // Background image stretched under the whole screen content
            AsyncImage(
                model = R.drawable.img_organic_start,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .drawBehind { drawRect(Color.Black) },
                placeholder = previewPainter(R.drawable.img_organic_start),
                contentScale = ContentScale.FillBounds,
            )
            // The modifier order matters. The column scrolls first, then stays clear of the
            // scaffold padding, then keeps 16dp side margins that the background image does not
            // get.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding)
                    .padding(horizontal = 16.dp),
            ) {
                // Takes all spare height above the title, which pushes the title, button and login
                // block to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                // The fixed white color depends on the dark image or the black backdrop behind it,
                // not on the theme's text color.
                Text(
                    text = stringResource(R.string.organic_start_title),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.h2,
                )
                Spacer(modifier = Modifier.height(32.dp))
                NpButton(
                    onClick = onStartClick,
                    modifier = Modifier.fillMaxWidth(),
                    colors = NpButtonDefaults.contrastColors(),
                    clickStrategy = ClickStrategy.Single(),
                ) {
                    Text(text = stringResource(R.string.organic_start_button))
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Its 16dp top padding plus the 8dp spacer above gives a 24dp gap under the start
                // button. The block is centered horizontally inside the Column.
                AlreadyHaveAccountBlock(
                    onLoginClick = onLoginClick,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                )
                // Leaves a 32dp margin below the login block at the bottom of the screen.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
