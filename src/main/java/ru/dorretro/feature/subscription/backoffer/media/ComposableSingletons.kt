/*
 * Holds three composable lambdas, each rendering a single Text from a string resource of the
 * subscription feature.
 */
package ru.dorretro.feature.subscription.backoffer.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

/**
 * This lambda has no receiver, so it fits a plain composable slot.
 */
internal val textLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.media_benefits_container_primary))
}

/**
 * RowScope is the receiver so it can fill row content slots such as button content.
 */
internal val rowTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.media_benefits_button_text)
    )
}

internal val rowButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.media_benefits_keep_sub_button)
    )
}
