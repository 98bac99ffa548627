/*
 * Shows a countdown banner that animates in and out with the state's timer banner. The banner name
 * and the user's subscription decide between a plain promocode timer and a full banner. A missing
 * subscription becomes an empty one, and a finished countdown calls the state's dismiss. The
 * content computes the remaining time once per model and picks colors and click handling for the
 * full banner.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.dorretro.presentation.telemed.plus.BannerTimerState
import ru.dorretro.core.compose.theme.warmRed
import ru.dorretro.core.ui.compose.component.AnimatedAppearance
import ru.dorretro.core.ui.compose.component.promocode.PromocodeTimer
import ru.dorretro.core.ui.compose.utils.rememberTimerCountdown
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Composable
internal fun BannerTimerSection(
    state: BannerTimerState,
    modifier: Modifier
) {
    AnimatedAppearance(
        targetState = state.timerBanner,
        label = "Banner Expand/Collapse"
    ) { bannerTimer ->
        Box(modifier = modifier) {
            BannerTimerContent(
                model = bannerTimer,
                // A null subscription stands for no subscription.
                subscription = state.subscription ?: UserSubscriptionUiModel.empty(),
                onBannerClick = state::onBannerClick,
                // A finished timer dismisses the banner.
                onTimerFinish = state::onBannerDismiss
            )
        }
    }
}

@Composable
internal fun BannerTimerContent(
    model: BannerTimerUiModel,
    subscription: UserSubscriptionUiModel,
    onBannerClick: () -> Unit,
    onTimerFinish: () -> Unit
) {
    // A null name compares unequal to true, so it counts as no holiday.
    val isHoliday = model.name?.isHoliday == true
    val isPromocodeTimer = isHoliday || model.name == BannerName.PROMOCODE_TIMER
    // Keyed on model, so the seconds are recomputed for a new banner but not on each
    // recomposition.
    val duration = remember(model) {
        model.secondsUntilEnd().toDuration(DurationUnit.SECONDS)
    }
    val timerCountdown = rememberTimerCountdown(
        duration = duration,
        onFinish = onTimerFinish
    )
    // Example: an inactive subscription with an ordinary banner gives PromocodeTimer. An active
    // one, or any holiday or PROMOCODE_TIMER banner, gives TimerBanner.
    val isNotActiveNotPromocode = !subscription.isActive() && !isPromocodeTimer
    if (isNotActiveNotPromocode) {
        PromocodeTimer(
            countdown = timerCountdown.value,
            description = model.title
        )
    } else {
        // A null handler turns off clicks for holiday banners and empty subscriptions.
        val onClickCallback: (() -> Unit)? = if (isHoliday || subscription.isEmpty()) null else onBannerClick
        val color = model.color
        // Известные сочетания цветов получают готовые схемы, остальные строятся из цветов баннера
        val colors = if (color?.base != null && color.secondary != null) {
            // The re-read values need !! below, since only the outer check proved them non-null.
            val base = color.base
            val secondary = color.secondary
            when {
                base == Color(0xFF8037FC) && secondary == Color(0xFFF2EBFF) -> {
                    TimerBannerDefaults.secondaryColors()
                }
                base == warmRed && secondary == Color(0xFFFFF1F1) -> {
                    TimerBannerDefaults.primaryColors()
                }
                else -> TimerBannerDefaults.create(
                    baseColor = base!!,
                    secondaryColor = secondary!!
                )
            }
        } else {
            // Used whenever either color is missing, even if the other is set.
            TimerBannerDefaults.create()
        }
        TimerBanner(
            text = model.title,
            countdown = timerCountdown.value,
            onClick = onClickCallback,
            colors = colors,
            imageUrl = model.image
        )
    }
}
