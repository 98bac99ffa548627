/*
 * Draws the subscription paywall from a single SubscriptionPayWallState and sends every user
 * action back to that state's listener methods. The whole section animates in and out on whether a
 * paywall type is set. Its body is drawn only once tariffs exist: a header for the type, the promo
 * code timer and applied code, the selected tariff's benefit, the tariff picker, informer and
 * subtitle, the buy button and the promo code button. Callbacks are bound method references kept
 * with remember(state), so a new function object is made only when the state instance changes.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import ru.dorretro.feature.subscription.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedAppearanceWithVisibility
import ru.dorretro.core.ui.compose.component.paywall.PayWallByType
import ru.dorretro.core.ui.compose.component.paywall.PayWallHeader
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.compose.component.paywall.TariffPointingInformer
import ru.dorretro.core.ui.compose.component.paywall.buttonColors
import ru.dorretro.core.ui.compose.component.paywall.promocodeButtonColors
import ru.dorretro.core.ui.compose.component.paywall.tariffSubtitle
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeButton
import ru.dorretro.core.ui.compose.component.promocode.PromocodeTimer
import ru.dorretro.core.ui.R as CoreUiR

@Composable
internal fun SubscriptionPayWallSection(
    state: SubscriptionPayWallState,
    modifier: Modifier = Modifier
) {
    // While exiting, AnimatedVisibility keeps its content composed, so during the fade-out the
    // content sees a null payWallType and PayWallContent draws no header.
    AnimatedVisibility(
        visible = state.payWallType != null,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(
            modifier = Modifier,
        ) {
            // If a type is set but tariffs are still null, an empty Column is animated in. Every
            // block below only appears once tariffs arrive.
            state.tariffs?.let { content ->
                PayWallContent(
                    state = state,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    ),
                )
                val promoCodeComponents = state.promoCodeComponents
                // run makes the promo code fields (isTimerActive, timerState, isPromoCodeApplied,
                // promoCode) readable without a prefix inside this block.
                promoCodeComponents.run {
                    AnimatedVisibility(
                        visible = isTimerActive,
                    ) {
                        // Without a banner title the timer is shown with an empty description
                        // rather than being hidden.
                        PromocodeTimer(
                            countdown = timerState.countdown.value,
                            description = timerState.bannerTimer.value?.title ?: "",
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 22.dp,
                                end = 14.dp,
                            ),
                        )
                    }
                    // Shows the applied promo code with a success tick, animated on
                    // isPromoCodeApplied.
                    AnimatedAppearanceWithVisibility(
                        animationVisibility = isPromoCodeApplied,
                        text = promoCode,
                    ) {
                        Icon(
                            painter = painterResource(CoreUiR.drawable.ic_success_tick),
                            contentDescription = null,
                        )
                    }
                }

                // With no selected tariff the text falls back to an empty string, so visibility
                // depends only on isSubtitleVisible.
                AnimatedAppearanceWithVisibility(
                    animationVisibility = state.isSubtitleVisible,
                    text = state.selectedTariff?.benefitDescription ?: "",
                ) {
                    Icon(
                        painter = painterResource(CoreUiR.drawable.ic_promocode),
                        contentDescription = null,
                    )
                }
                // The picker marks the selected and alternative tariffs by id, and taps go to
                // onTariffClick on the state.
                PayWallByType(
                    content = content,
                    currentPlanId = state.selectedTariff?.id,
                    alternativePlanId = state.alternativeTariff?.id,
                    selectTariff = remember(state) { state::onTariffClick },
                    isPayWallEnabled = state.isPayWallEnabled,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        )
                        .fillMaxWidth(),
                )

                // The informer gets the selected id and, separately, highlightedTariffId, so it
                // can point at a tariff other than the selected one.
                TariffPointingInformer(
                    data = content,
                    selectedId = state.selectedTariff?.id,
                    pointedId = state.highlightedTariffId,
                    modifier = Modifier
                        .testTag(SubscriptionPayWallSectionTestTags.PAYWALL_SUBTITLE)
                        .padding(16.dp)
                )
                // The subtitle is looked up with the selected tariff's id passed as index, or null
                // when nothing is selected.
                tariffSubtitle(
                    data = content,
                    index = state.selectedTariff?.id,
                    modifier = Modifier
                        .testTag(SubscriptionPayWallSectionTestTags.PAYWALL_SUBTITLE)
                        .padding(16.dp)
                )

                // The target group's colour styles both the buy button and the promo code button,
                // so they always share one palette.
                val buttonUiModel = content.targetGroup
                // Whether the button is enabled comes only from isBuyEnabled. That same flag also
                // decides whether the selected tariff affects its caption.
                BuyTariffButton(
                    state = state,
                    onClick = remember(state) { state::onBuySubscriptionClick },
                    enabled = state.isBuyEnabled,
                    colors = buttonUiModel.color.buttonColors(),
                    modifier = Modifier
                        .testTag(SubscriptionPayWallSectionTestTags.BUY_PAYWALL_BUTTON)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                )
                val promoCodeState = promoCodeComponents.promoCodeState
                // animateContentSize smooths size changes of the promo code button as its state
                // changes.
                PromoCodeButton(
                    state = promoCodeState,
                    onApply = remember(state) { state::onApplyPromoCode },
                    onDeletePromoCode = remember(state) { state::onDeletePromoCode },
                    colors = buttonUiModel.color.promocodeButtonColors(),
                    modifier = Modifier
                        .testTag(SubscriptionPayWallSectionTestTags.PROMO_CODE_BUTTON_SECTION)
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        ).animateContentSize()
                )
                Spacer(
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * Wraps LargeNpButton with a centred caption built from the state, and passes onClick, enabled and
 * colors straight through.
 */
@Composable
private fun BuyTariffButton(
    state: SubscriptionPayWallState,
    onClick: () -> Unit,
    enabled: Boolean,
    colors: NpButtonColors,
    modifier: Modifier,
) {
    LargeNpButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        // A missing subscription passes a null status to buyButtonText.
        Text(
            // The selected tariff only affects the caption while buying is enabled
            text = PayWallUtils.buyButtonText(
                if (enabled) state.selectedTariff else null,
                state.userSubscription.subscription?.status,
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Picks the heading above the tariffs from payWallType. Default uses the shared PayWallHeader, and
 * AnnualTariff uses this feature's own title text.
 */
@Composable
private fun PayWallContent(
    state: SubscriptionPayWallState,
    modifier: Modifier,
) {
    when (state.payWallType) {
        SubscriptionPayWallType.Default -> {
            PayWallHeader(modifier)
        }

        SubscriptionPayWallType.AnnualTariff -> {
            Text(
                text = stringResource(R.string.subscription_section_pay_wall_title),
                modifier = modifier,
                style = NpTheme.typography.h2,
                color = NpTheme.colors.textPrimary
            )
        }

        // No type means no heading. This branch is reached during the section's exit animation.
        null -> Unit
    }
}
