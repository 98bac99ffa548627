/*
 * Keeps capture-free composable lambdas as fields of a nested object, so each lambda is built once
 * and the same instance is handed out on every use. One lambda draws a cropped background image,
 * with a local placeholder while it loads, under a box painted with the gradient from
 * FullScreenBottomPinnedLayout. The other two render centered button labels read from string
 * resources.
 */
package ru.dorretro.feature.subscription.extended.backoffer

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

    /**
     * Groups the lambdas for the back-offer screen. Its fields are initialized once, when the
     * object is first accessed.
     */
    object ExtendedDefaultBackOfferFragmentKt {

        // Full-size background image covered by a gradient overlay
        val backgroundLambda: @Composable BoxScope.() -> Unit = {
            AsyncImage(
                model = R.drawable.img_extended_subscription_back_offer,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = painterResource(R.drawable.ic_suspended_woman),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(brush = FullScreenBottomPinnedLayout.buildLinearGradient()),
            )
        }

        /**
         * Label with the suspend-button text, centered within its line. Its RowScope receiver lets
         * it fill a row-based content slot such as a button's.
         */
        val firstButtonLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.extended_default_backoffer_suspend_button),
                textAlign = TextAlign.Center,
            )
        }

        /**
         * Same shape as the first label, but it reads the delete-button string.
         */
        val secondButtonLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.extended_default_backoffer_delete_button),
                textAlign = TextAlign.Center,
            )
        }
    }
}
