/*
 * Holds fixed text lambdas for the suspend-subscription screen, each showing one string resource
 * in a Text; the first three take a RowScope receiver, so they fit row content slots such as a
 * button's.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * Each lambda is created once and shared, so recomposition reuses the same instance.
 */
internal val suspendConfirmButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_confirm))
}

internal val suspendKeepButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_keep))
}

internal val suspendDoneButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.subscription_suspend_done))
}

/**
 * Has no RowScope receiver, so it fits a plain composable slot, unlike the three above.
 */
internal val suspendTitleText: @Composable () -> Unit = {
    Text(stringResource(R.string.subscription_suspend_title))
}
