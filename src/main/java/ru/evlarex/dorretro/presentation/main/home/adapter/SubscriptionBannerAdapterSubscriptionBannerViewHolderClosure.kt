/*
 * Draws a view holder's subscription banner as a Compose subscription card. It reads the holder's
 * banner state and card type state. It turns the banner's timer into a duration and, when there is
 * one, into a remembered countdown whose finish calls the listener's onTimerFinish. From the
 * banner it builds the text, countdown label, title and appearance, then passes them with the
 * listener's click handler and the countdown-backed action to the card.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.card.SubscriptionCard
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardDefaults
import ru.dorretro.core.ui.compose.component.card.SubscriptionCardType
import ru.dorretro.core.ui.compose.utils.rememberTimerCountdown
import ru.dorretro.core.ui.utils.StaticBannerUtils

internal class SubscriptionBannerAdapterSubscriptionBannerViewHolderClosure(
  private val holder: SubscriptionBannerAdapter.SubscriptionBannerViewHolder,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    NpTheme(false) lambda@{
      // Nothing is drawn until the holder's banner state holds a value.
      val bannerResponseInfo = holder.bannerState.value ?: return@lambda
      // Keyed on the timer, so the seconds-until-end are converted again only when the timer
      // object changes; the result is null when the banner has no timer.
      val duration = remember(bannerResponseInfo.timer) {
        bannerResponseInfo.timer?.secondsUntilEnd()?.toDuration(DurationUnit.SECONDS)
      }

      val duration2 = duration
      // The countdown only runs for banners that carry a timer
      val timerState = duration2?.let {
        val onTimePassed = remember(holder.listener) { holder.listener::onTimerFinish }
        rememberTimerCountdown(
          duration = it,
          onFinish = onTimePassed
        )
      }
      val timerState2 = timerState
      val cardType = holder.cardTypeState
      val text = StaticBannerUtils.buildBannerText(
        banner = bannerResponseInfo,
        showTitle = cardType.value == SubscriptionCardType.Big,
      )
      // A label is shown only for a promocode banner with no timer on a big card; every other
      // combination passes an empty string.
      val timeTextMessage = if (bannerResponseInfo.name == BannerName.PROMOCODE) {
        if (bannerResponseInfo.timer == null && cardType.value == SubscriptionCardType.Big) {
          stringResource(R.string.main_subscription_timer)
        } else {
          ""
        }
      } else {
        ""
      }
      val title = bannerResponseInfo.timer?.title.orEmpty()
      val onCloseButtonClick = timerState2?.let {
        // The action callback returns the countdown's current value when it is called; with no
        // timer, the card gets a null action.
        remember(timerState2) { { timerState2.value } }
      }
      val listener = holder.listener
      val onBannerClick = remember(listener) { listener::onClick }
      // Promocode banners use the accent look when they carry a timer and the secondary look
      // otherwise; any other banner name uses the primary look.
      val appearance = when (bannerResponseInfo.name) {
        BannerName.PROMOCODE -> if (bannerResponseInfo.timer != null) SubscriptionCardDefaults.accentAppearance() else SubscriptionCardDefaults.secondaryAppearance()

        else -> SubscriptionCardDefaults.primaryAppearance()
      }
      SubscriptionCard(
        text = text,
        countdownLabel = timeTextMessage,
        button = bannerResponseInfo.buttonText,
        image = bannerResponseInfo.imageLink,
        title = title,
        onAction = onCloseButtonClick,
        onClick = onBannerClick,
        type = cardType.value,
        appearance = appearance,
        modifier = Modifier.fillMaxWidth(1.0F).padding(horizontal = 16.dp, vertical = 20.dp),
      )
    }
  }
}
