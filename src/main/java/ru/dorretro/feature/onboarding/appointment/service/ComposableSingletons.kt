/*
 * Holds reusable composable pieces as top-level lambda values, each created once when first used.
 * The plain lambdas fill top app bar slots: a navigation icon, a single-line title, a search icon
 * and a clear icon. The LazyItemScope lambdas are list items for a spacer, an empty-result message
 * and a loading indicator. They must be emitted inside a lazy list item, because they size
 * themselves against that list's viewport.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarIcon
import ru.evlarex.dorretro.R

val topAppBarLambda: @Composable () -> Unit = {
    NpTopAppBarDefaults.TopAppBarIcon()
}

/**
 * maxLines = 1 with Ellipsis keeps a long localized title from wrapping and making the app bar
 * taller; any extra text is cut off with an ellipsis.
 */
val titleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.onboarding_service_title),
        color = NpTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The icon has a fixed size of 24dp and is tinted with the primary text color to match the title.
 * contentDescription is null, so screen readers skip it.
 */
val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_small),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = NpTheme.colors.textPrimary,
    )
}

val smallIconLambda: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_clear), contentDescription = null)
}

val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(64.dp))
}

/**
 * fillParentMaxWidth sizes the column to the lazy list's viewport instead of to its own content.
 * This keeps the image and the hint centered across the whole width.
 */
val imageTextLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillParentMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_nothing_found),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f),
        )
        Text(
            text = stringResource(R.string.nothing_found_hint),
            color = NpTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = NpTheme.typography.body,
        )
    }
}

/**
 * fillParentMaxSize(1f) makes this single item as large as the list viewport. As a result, the
 * indicator sits in the middle of the visible area instead of at the top.
 */
val progressLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillParentMaxSize(1f).padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NpCircularProgressIndicator()
    }
}
