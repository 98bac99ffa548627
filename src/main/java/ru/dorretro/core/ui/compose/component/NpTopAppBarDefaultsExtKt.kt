/*
 * Extension composables on NpTopAppBarDefaults that supply app-bar pieces: an arrow back button, a
 * round tinted icon button, the tinted logo alone or beside a badge, and a shortcut to the
 * top-level TopAppBarBackButton. None of them holds state, and every click is passed straight to
 * the caller's lambda.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * The auto-mirrored arrow flips in right-to-left layouts; with a null contentDescription, the
 * button has no spoken label of its own.
 */
@Composable
fun NpTopAppBarDefaults.BackButton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onBackClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}

/**
 * Modifier order sets the layout: the box is fixed at 40dp, the gray surface is drawn, clickable
 * makes the whole 40dp box react, and padding comes last, leaving 40 - 2 * 9 = 22dp for the glyph.
 * modifier has no default, so callers must pass one. onBackClick fires on any click, not only back
 * navigation.
 */
@Composable
fun NpTopAppBarDefaults.CircleButton(
    imageVector: ImageVector,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    // The provided content colour and the explicit tint are both primary; the explicit tint is
    // what the Icon draws with.
    CompositionLocalProvider(LocalContentColor provides NpTheme.colors.primary) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = modifier
                .size(40.dp)
                .surfaceWithColors(8.dp, CircleShape, Color.Gray, Color.Gray)
                .clickable(onClick = onBackClick)
                .padding(9.dp),
            tint = NpTheme.colors.primary,
        )
    }
}

/**
 * Drawable fixed by a resource id, 15dp wide, scaled down inside its bounds without cropping
 * and tinted with the secondary colour.
 */
@Composable
fun NpTopAppBarDefaults.TintedIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_logo),
        contentDescription = null,
        modifier = Modifier.width(15.dp),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(NpTheme.colors.secondary),
    )
}

@Composable
fun NpTopAppBarDefaults.TintedIconWithImage() {
    // Logo and badge sit 4dp apart and are centred on each other vertically.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same image setup as TintedIcon, repeated here rather than called.
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.width(15.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(NpTheme.colors.secondary),
        )
        // The badge has no colour filter, so it keeps the drawable's own colours, and it uses the
        // default content scale.
        Image(
            painter = painterResource(id = R.drawable.ic_top_bar_plus_badge),
            contentDescription = null,
            modifier = Modifier.width(20.dp),
        )
    }
}

/**
 * The app bar's "back" navigation icon, [TopAppBarBackButton] reached through [NpTopAppBarDefaults].
 */
@Composable
fun NpTopAppBarDefaults.TopAppBarBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = ru.dorretro.core.ui.compose.component.TopAppBarBackButton(modifier = modifier, onClick = onClick)
