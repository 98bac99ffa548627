/*
 * Provides reusable composable lambdas for the subscription paywall section: a promo code line and
 * a small money informer. Both take a text and run inside an AnimatedVisibilityScope, so they can
 * serve as content of animated visibility. The informer uses moneyIconLambda for its icon slot.
 * Each element gets test tags and 16 dp padding on start, top and end, but none at the bottom.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Money
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeApplication

/**
 * Each property is initialized once, when the object is first accessed, so every caller receives
 * the same lambda instance.
 */
object `ComposableSingletons$SubscriptionPayWallSectionKt` {

    // Shows the applied promo code text
    val promoCodeApplicationLambda: @Composable AnimatedVisibilityScope.(String) -> Unit = { text ->
        PromoCodeApplication(
            text,
            Modifier
                .testTag("PromoCodeApplication")
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
        )
    }

    /**
     * A null content description marks the icon as decorative for accessibility.
     */
    val moneyIconLambda: @Composable () -> Unit = {
        Icon(NpIcons16.Filled.Money, null, Modifier.testTag("Icon"))
    }

    // Small informer with the money icon and the given text
    val smallInformerLambda: @Composable AnimatedVisibilityScope.(String) -> Unit = { text ->
        val colors = InformerDefaults.plainColors()
        SmallInformer(
            modifier = Modifier
                .testTag("SmallInformer")
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .animateContentSize(),
            icon = moneyIconLambda,
            colors = colors,
        ) {
            // The informer's modifier includes animateContentSize, so a change in text length
            // resizes it with an animation.
            Text(text, Modifier.testTag("Text"))
        }
    }
}
