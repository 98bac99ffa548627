/*
 * Holds button labels for the refresh bottom sheets as composable RowScope lambdas, each a Text
 * built from one string resource.
 */
package ru.dorretro.core.ui.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R

/**
 * Label for the large sheet variant, using its own string rather than refreshButtonLambda's.
 */
internal val largeRefreshButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.large_refresh_bottom_sheet_refresh))
}

internal val refreshButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.refresh_bottom_sheet_refresh))
}

/**
 * Button label for the refresh sheet's second choice, which closes it without refreshing.
 */
internal val laterButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.not_now))
}
