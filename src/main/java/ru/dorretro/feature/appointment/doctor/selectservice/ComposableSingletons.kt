/*
 * Holds fixed composable lambdas for the select-service screens: a centred title, an
 * accent-coloured subtitle and two accent-tinted search icons. As top-level values, each is
 * created once and the same instance is shared by every screen that uses it.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * The LazyItemScope receiver is needed for fillParentMaxSize, so this only runs as a lazy list
 * item, where it fills the list's viewport and centres the title in it.
 */
val titleTextLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillParentMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.select_service_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
    }
}

val subtitleTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.select_service_subtitle),
        color = NpTheme.colors.accent
    )
}

/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
val previewContentLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_small),
        contentDescription = null,
        tint = NpTheme.colors.accent
    )
}

val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_select_service_search),
        contentDescription = null,
        tint = NpTheme.colors.accent
    )
}
