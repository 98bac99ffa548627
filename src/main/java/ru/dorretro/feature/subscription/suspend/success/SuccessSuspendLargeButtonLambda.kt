/*
 * Supplies the row content of the success screen's large button, a single Text showing the
 * keep-button string.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

/**
 * ComposableSingletonsSuccessSuspendScreenKt wraps this single shared instance as
 * largeButtonContent.
 */
internal object SuccessSuspendLargeButtonLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
                text = stringResource(R.string.subscription_suspend_success_keep_button),
        )
    }
}
