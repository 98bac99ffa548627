package ru.dorretro.feature.subscription.payment.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.subscription.R

// Label of the large action button on the payment success screen.
@Suppress("ktlint:standard:property-naming", "ObjectPropertyName")
internal val buttonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.feature_subscription_action_subscribe),
    )
}
