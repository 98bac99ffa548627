/*
 * Renders one subscription banner in a list by choosing a composable from the banner's name, and
 * sends its clicks and shown events to the listener. The countdown flow is collected into
 * lifecycle-aware state only for the view-based fallback, while the MAIN variant receives the flow
 * itself. The shown report runs as a keyed effect before the branch is chosen, so the fallback
 * view reports too.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.dorretro.presentation.main.home.views.SymptomatorBanner
import ru.dorretro.core.ui.model.TimerCountdown

@Composable
fun SubscriptionBannerModelItem(
    data: Flow<TimerCountdown>,
    model: SubscriptionBannerModel,
    listener: SubscriptionBannerListener,
    modifier: Modifier = Modifier,
) {

    val banner = model.banner
    // Holds null until the flow first emits, and collection pauses while the lifecycle is below
    // STARTED, so the fallback view can receive null.
    val bannersUpdatesState = data.collectAsStateWithLifecycle(initialValue = null)

    // Online doctor banners are not reported as shown
    if (banner.name !in listOf(BannerName.ONLINE_DOCTORS, BannerName.EMPTY_ONLINE_DOCTORS)) {
        // Keyed on listener and banner, so onBannerShown fires when the item enters composition
        // and again only if either key changes, not on every recomposition.
        DisposableEffect(listener, banner) {
            listener.onBannerShown(banner)
            // The returned result's dispose does nothing, so leaving composition reports nothing.
            SubscriptionBannerModelItemSubscriptionBannerModelItemLambdaLambdaInlinedOnDisposeClosure3x2x1()
        }
    }

    when (banner.name) {
        BannerName.MAIN -> {
            // MAIN gets the raw countdown flow instead of the collected state.
            SubscriptionDefaultBanner(
                banner,
                data,
                { listener.onSubscriptionBannerClick(banner) },
                modifier
                    .testTag("SubscriptionBannerLazyColumn")
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            )
        }
        BannerName.COLORED -> {
            SymptomatorBanner(
                banner,
                { listener.onSubscriptionBannerClick(banner) },
                false,
                modifier
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
            )
        }
        // Online doctor names draw nothing.
        BannerName.ONLINE_DOCTORS, BannerName.EMPTY_ONLINE_DOCTORS -> Unit
        BannerName.BENEFITS_PROMO -> {
            // With the method reference, SubscriptionBenefitsBanner supplies the banner argument
            // itself, while the other branches pass the captured banner.
            SubscriptionBenefitsBanner(
                banner = banner,
                onButtonClick = listener::onSubscriptionBannerClick,
                modifier = modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }
        else -> {
            // Any unlisted name falls back to the classic view wrapper, keyed on the banner so its
            // factory runs again and binds click listener and banner whenever the banner changes.
            key(banner) {
            // factory runs once per key, while update runs after it and again whenever the state
            // value it reads changes, pushing the latest countdown or null into the wrapper.
            AndroidView(
                factory = { context ->
                    SubscriptionBannerReloadWrapper(context)
                        .apply {
                            addClickListener {
                                listener.onSubscriptionBannerClick(banner)
                            }
                            setBanner(banner)
                        }
                },
                modifier = modifier
                    .testTag("SubscriptionBannerLazyColumn")
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(16.dp)),
                update = { wrapper -> wrapper.update(bannersUpdatesState.value) },
            )
            }
        }
    }
}
