/*
 * Lays out the benefits sheet inside a BoxWithConstraints. The available width picks a title style
 * and a mobile-size flag, and these feed a remembered list content shown in a LazyColumn. When the
 * model is a table of benefits with a tariff, a purchase button is overlaid at the bottom.
 * onPurchase reaches only that button.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

/**
 * Лямбда компоновка списка бенефитов
 */
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsContentClosure(
    val benefits: ExtendedSubscriptionBenefitsUiModel,
    val listState: LazyListState,
    val padding: PaddingValues,
    val onClose: () -> Unit,
    val onPurchase: () -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Width is compared in pixels after the dp threshold is converted with the current
        // density. Widths strictly above benefitHeight get titleLarge, and equal or smaller widths
        // get titleMedium.
        val textStyle = when {
            scope.constraints.maxWidth >
                with(LocalDensity.current) { ExtendedSubscriptionBenefitsDefaults.benefitHeight.roundToPx() } ->
                NpTheme.typography.titleLarge

            else ->
                NpTheme.typography.titleMedium
        }
        val tariff = benefits.extendedTariff
        // Both conditions must hold, so a list-style model or a null tariff hides the purchase
        // button.
        val showButton =
            benefits is ExtendedSubscriptionBenefitsUiModel.TableBenefits && tariff != null
        // Only widths strictly below benefitWidth count as mobile size. For example, if
        // benefitWidth were 360dp at density 2, any maxWidth under 720 px would set the flag.
        val isMobileSize = scope.constraints.maxWidth <
            with(LocalDensity.current) { ExtendedSubscriptionBenefitsDefaults.benefitWidth.roundToPx() }
        // The list content is rebuilt only when one of these keys changes. A new value that feeds
        // BenefitsLazyColumnContent must also be added here, or the list keeps the old value.
        val listContent = remember(
            benefits,
            textStyle,
            onClose,
            listState,
            isMobileSize,
            showButton
        ) {
            BenefitsLazyColumnContent(
                benefits,
                isMobileSize,
                onClose,
                listState,
                textStyle,
                showButton,
            )
        }
        LazyColumn(
            state = listState,
            contentPadding = padding,
            content = listContent
        )
        // The button is emitted after the list in the same box, so it is drawn over the list
        // content at the bottom edge.
        if (showButton) {
            LargeNpButton(
                onClick = onPurchase,
                colors = NpButtonDefaults.successButtonColors(),
                modifier = with(scope) {
                    // align is available only through BoxWithConstraintsScope, which is why the
                    // modifier is built inside with(scope).
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                },
                content = ButtonTextLambda(tariff),
            )
        }
    }
}
