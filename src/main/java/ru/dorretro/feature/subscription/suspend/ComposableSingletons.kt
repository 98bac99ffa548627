package ru.dorretro.feature.subscription.suspend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * Each lambda is created once and shared, so recomposition reuses the same instance; the integer
 * is a string resource id and must match the generated resources.
 */
internal val largeButtonText2132019679: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_confirm))
}

internal val largeButtonText2132019680: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_keep))
}

internal val largeButtonText2132019682: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_done))
}

internal val text2132019686: @Composable () -> Unit = {
    Text(stringResource(R.string.subscription_suspend_title))
}
