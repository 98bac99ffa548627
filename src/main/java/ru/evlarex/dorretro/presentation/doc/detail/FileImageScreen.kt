/*
 * Shows one image full screen in a zoomable view, under a top bar with an optional title, a back
 * button and an optional options button. FileImageScreen keeps one boolean that each tap on the
 * image flips. That flag drives the bar's animated show and hide and is also passed to
 * SetSystemBarsFullscreenBehaviorEffect. FileImageTopBar holds no state and only forwards the
 * caller's callbacks.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BackButton
import ru.dorretro.core.ui.compose.effect.SetSystemBarsFullscreenBehaviorEffect

@Composable
@Suppress("LongMethod", "MagicNumber")
fun FileImageScreen(
    imageUrl: String?,
    title: String?,
    showOptions: Boolean,
    onBackClick: () -> Unit,
    onOptionsClick: () -> Unit,
) {
    // Starts false, so the bar is visible on first composition. It uses remember, not
    // rememberSaveable, so the flag resets on configuration changes.
    var showTopBar by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier,
    ) {
        // A null imageUrl goes to Coil unchanged as the model, and the click callback is the only
        // place the flag changes.
        ZoomableAsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = imageUrl,
            contentDescription = null,
            onClick = {
                showTopBar = !showTopBar
            }
        )

        // Gets the same flag that hides the bar, so it is false while the bar is shown and true
        // after one tap hides it.
        SetSystemBarsFullscreenBehaviorEffect(showTopBar)

        // The top bar slides in and out along the top edge
        AnimatedVisibility(
            visible = !showTopBar,
            enter = slideInVertically(initialOffsetY = { -it }).plus(fadeIn()),
            exit = slideOutVertically(targetOffsetY = { -it }).plus(fadeOut())
        ) {
            FileImageTopBar(title, showOptions, onBackClick, onOptionsClick)
        }
    }
}

/**
 * Leaves modifier at its default because FileImageScreen never passes one.
 */
@Composable
@Suppress("LongParameterList", "MagicNumber")
private fun FileImageTopBar(
    title: String?,
    showOptions: Boolean,
    onBackClick: () -> Unit,
    onOptionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    NpTopAppBar(
        title = {
            if (!title.isNullOrBlank()) {
                // A null or blank title such as "  " renders no Text, and a long title is cut to
                // one line with an ellipsis.
                Text(
                    text = title,
                    color = NpTheme.colors.dsTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            NpTopAppBarDefaults.BackButton(
                onBackClick = onBackClick,
            )
        },
        actions = {
            if (showOptions) {
                // The button appears only when showOptions is true, and its icon has no content
                // description.
                IconButton(
                    onClick = onOptionsClick,
                ) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            }
        },
        colors = NpTopAppBarDefaults.colors(
            containerColor = NpTheme.colors.dsBgPrimary,
        ),
    )
}
