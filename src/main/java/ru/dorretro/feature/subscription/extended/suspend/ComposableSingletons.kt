/*
 * Holds the composable lambdas used by the extended subscription suspend screen. One fills its box
 * with the suspend background image, falling back to the bottom background drawable if loading
 * fails. The other lays out the footer button's centered label. Because they are vals of a Kotlin
 * object, each lambda instance is created once and then reused.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.AsyncImage

import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout

internal object ComposableSingletons {
    internal object ExtendedSubscriptionSuspendFragmentKt {
        // Background image with a gradient overlay on top of it
        val lambda: @Composable BoxScope.() -> Unit = {
            AsyncImage(
                model = R.drawable.bg_extended_subscription_suspend,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                error = painterResource(id = R.drawable.bg_extended_subscription_suspend_bottom),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier.matchParentSize().background(FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }
        /**
         * The label is resolved with stringResource inside the lambda, so it can only run within a
         * composition, and it reads the string from the current resources each time it composes.
         */
        val footerButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = R.string.extended_subscription_suspend_footer_button.let { stringResource(id = it) },
                textAlign = TextAlign.Companion.Center,
            )
        }
    }
}
