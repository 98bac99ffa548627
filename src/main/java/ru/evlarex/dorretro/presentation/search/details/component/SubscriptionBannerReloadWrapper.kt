package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import kotlin.time.Duration
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.views.SubscriptionBannerView
import ru.dorretro.core.ui.model.TimerCountdown

/**
 * Holds the classic subscription banner view for the listings. The banner is shown with
 * [setBanner]; taps go to the listeners added with [addClickListener]; [update] gets the banner
 * timer's ticks and hides the banner once its time has run out.
 */
class SubscriptionBannerReloadWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val bannerView = SubscriptionBannerView(context)
    private val clickListeners = mutableListOf<() -> Unit>()

    init {
        addView(bannerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun addClickListener(listener: () -> Unit) {
        clickListeners += listener
    }

    fun setBanner(banner: StaticBanner) {
        bannerView.bind(banner) { clickListeners.forEach { it() } }
    }

    /** A null countdown (no tick yet) keeps the banner as it is. */
    fun update(countdown: TimerCountdown?) {
        if (countdown == null) return
        isVisible = countdown.timeLeft > Duration.ZERO
    }
}
