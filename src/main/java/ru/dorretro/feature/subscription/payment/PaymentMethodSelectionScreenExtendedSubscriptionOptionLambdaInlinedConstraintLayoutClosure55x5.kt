/*
 * Draws one extended-subscription option inside a ConstraintLayout scope: an icon, an auto-sized
 * title, a details button showing the badge, a price and a switch. Each child is positioned by its
 * own constraint closure. Every pass assigns Unit to recomposeTrigger, records the scope's helpers
 * hash, resets the scope and rebuilds all refs and constraints. If the hash differs after the
 * children are placed, onRelayout is scheduled. The suppressed visibility errors let this code
 * reach the scope's internal members, helpersHashCode and reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.dorretro.core.ui.compose.utils.switchColors

/**
 * selected sets both the switch's checked value and the price color. onCheckedChange receives the
 * switch's new value, while onClick belongs only to the details button.
 */
internal class PaymentMethodSelectionScreenExtendedSubscriptionOptionLambdaInlinedConstraintLayoutClosure55x5(
    private val recomposeTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onRelayout: () -> Unit,
    private val icon: ImageVector,
    private val title: String,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val price: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val badge: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        recomposeTrigger.value = Unit

        val state = constraintScope
        // Helpers hash before this pass; a change afterwards requests a relayout
        val previousHelpersHashCode = state.helpersHashCode
        // The hash is read before reset because reset also clears the helpers hash. Reading it
        // afterwards would lose the value the final check compares against.
        state.reset()

        with(state) {
            // Five refs are created in one call, one per child. The title's constraints link three
            // of them: the icon, the details button and the price.
            val (iconRef, titleRef, moreDetailsRef, priceRef, switchRef) = createRefs()
            val iconModifier = Modifier
                .size(24.dp)
                .constrainAs(iconRef, PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x1x1)

            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = iconModifier,
            )

            val textColor = NpTheme.colors.textPrimary
            val textStyle = NpTheme.typography.bodyMedium

            // Constraint objects are remembered and keyed on the refs they read. They are rebuilt
            // only when one of those ref instances changes between passes.
            val titleConstraints = remember(iconRef, moreDetailsRef, priceRef) {
                PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x2x1(iconRef, moreDetailsRef, priceRef)
            }
            val modifierTitleText = Modifier.constrainAs(titleRef, titleConstraints)

            AutoSizeText(
                text = title,
                modifier = modifierTitleText,
                color = textColor,
                style = textStyle,
                maxLines = 3,
            )
            val paddingValues = PaddingValues(
                top = 8.dp,
                start = 10.dp,
                bottom = 8.dp,
                end = 10.dp
            )
            val moreDetailsConstraints = remember(iconRef) {
                PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x3x1(iconRef)
            }
            // The badge text is rendered inside this button through the content closure, so
            // changing badge changes the button's label.
            NpButton(
                onClick = onClick,
                modifier = Modifier.constrainAs(moreDetailsRef, moreDetailsConstraints),
                contentPadding = paddingValues,
                type = NpButtonDefaults.secondaryColors(),
                shape = NpButtonDefaults.smallShape,
                content = PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x4(badge),
            )

            val textStyleTitleText = NpTheme.typography.bodySmall
            // Example: selected = true gives textPrimary for the price, and selected = false gives
            // textSecondary.
            val textPriceColor = if (selected) {
                NpTheme.colors.textPrimary
            } else {
                NpTheme.colors.textSecondary
            }
            val priceConstraints = remember(switchRef) {
                PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x5x1(switchRef)
            }
            // UI tests look these tags up, so renaming ExtendedSubscriptionPrice or
            // ExtendedSubscriptionSwitch breaks them.
            val modifierPriceText = Modifier
                .testTag("ExtendedSubscriptionPrice")
                .constrainAs(priceRef, priceConstraints)
            Text(
                text = price,
                color = textPriceColor,
                style = textStyleTitleText,
                modifier = modifierPriceText,
            )

            val colorsSwitch = switchColors()
            val modifierSwitch = Modifier
                .testTag("ExtendedSubscriptionSwitch")
                .constrainAs(switchRef, PaymentMethodSelectionScreenExtendedSubscriptionOptionClosure1x1x6x1)
            // selected is a constructor val, so the switch shows the new state only after a new
            // instance with the updated value is composed.
            Switch(
                colors = colorsSwitch,
                modifier = modifierSwitch,
                checked = selected,
                onCheckedChange = onCheckedChange,
            )
        }
        // A changed hash means the helpers differ from the previous pass. SideEffect defers
        // onRelayout until this composition has been applied rather than running it
        // mid-composition.
        if (state.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onRelayout)
        }
    }
}
