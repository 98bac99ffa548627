/*
 * Renders one ExtendedSubscriptionOption card, padded 16 dp on every side, with a fire icon and
 * fixed texts.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.colored.buildFire
import ru.dorretro.feature.onboarding.standard.DispatchingLambda
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction

class ExtendedSubscriptionOptionLambda {
    @Composable
    operator fun invoke() {
        // Title, action text, price and permission are hard-coded Russian strings. The option is
        // always marked popular, and nothing is read from state or pricing data. The scope and
        // event handlers are built from fixed integer arguments whose meaning is defined by their
        // own classes.
        ExtendedSubscriptionOption(
            modifier = Modifier.padding(16.dp),
            icon = buildFire(),
            title = "Улучшить\nподписку",
            actionText = "Подробнее",
            price = "499 ₽/мес",
            permission = "ТОП",
            popular = true,
            scope = DispatchingLambda(23),
            event = ExtendedLandingAction(20)
        )
    }
}
