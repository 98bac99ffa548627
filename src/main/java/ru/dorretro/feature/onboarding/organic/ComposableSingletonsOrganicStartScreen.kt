/*
 * Holds fixed composable content for the start screen: a top area that centers the logo below the
 * app bar insets, and the start button's label.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.evlarex.dorretro.R

object ComposableSingletonsOrganicStartScreen {
    /**
     * windowInsetsPadding comes before fillMaxSize, so the box fills only the space left inside
     * the top bar insets, and the logo centers within that.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .windowInsetsPadding(insets = NpTopAppBarDefaults.windowInsets)
                .fillMaxSize(),
        ) {
            // Padding comes before size, so the 159 by 30 dp logo sits inside 16 dp side margins
            // and a 32 dp top margin. That makes the laid-out slot 191 by 62 dp, and this slot is
            // what gets centered.
            AsyncImage(
                model = R.drawable.ic_logo,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .size(width = 159.dp, height = 30.dp)
                    .align(alignment = Alignment.Center),
                placeholder = previewPainter(R.drawable.ic_logo),
            )
        }
    }

    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.organic_start_button))
    }
}
