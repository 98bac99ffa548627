/*
 * Holds four composable lambdas as top-level values: a hint text, a lazy-list item with a centered
 * progress indicator, a row with the how-to-earn label and a chevron, and a 16 dp clock icon. Each
 * value is created once, when the file's class initializes. Callers that pass one of them share
 * that single lambda instance rather than building a new one on every recomposition. Text is read
 * from string resources at composition time, so it follows the current locale.
 */
package ru.evlarex.dorretro.presentation.points.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.ChevronRight_16
import ru.dorretro.core.compose.icons.outlined.Clock_16
import ru.evlarex.dorretro.R

/**
 * Has no receiver, so it fits any plain composable slot; the text comes from points_history_hint.
 */
internal val textLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.points_history_hint),
    )
}

// Lazy list item with a centered progress indicator
internal val progressLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = androidx.compose.foundation.lazy.a_2.a(this, b(Modifier)),
        contentAlignment = Alignment.Center,
    ) {
        NpProgressIndicator()
    }
}

/**
 * The RowScope receiver makes this usable as a row's content, so the label and chevron sit side by
 * side; the chevron has no content description, so only the label is announced.
 */
internal val chevronRowLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.points_history_how_to_earn),
    )
    Icon(
        imageVector = NpIcons16.Outlined.ChevronRight_16,
        contentDescription = null,
    )
}

/**
 * Sized explicitly to 16 dp to match the 16-size icon set it comes from; it is decorative and has
 * no content description.
 */
internal val clockIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = NpIcons16.Outlined.Clock_16,
        contentDescription = null,
        modifier = Modifier
            .size(16.dp),
    )
}
