/*
 * Packs eight click handlers into one no-argument function object. `kind` picks the branch, and
 * `first` and `second` hold that branch's receiver and payload. They are cast only when `invoke`
 * runs, so a wrong pairing of `kind` and arguments fails with a ClassCastException at click time,
 * not at construction. Kinds 0 to 6 are matched explicitly; any other value, negative included,
 * goes to the prices-chart branch.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import android.os.Build
import android.widget.Toast
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.dorretro.core.ui.utils.CopyUtils

class SearchDetailsActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                (first as AbandonedCardsModelListener).onCardClick(second as AbandonedCard)
            }
            1 -> {
                val banner = (first as FirstAppointmentPointsData).banner
                // A null banner makes the click do nothing, and `second` is then never cast, so a
                // mismatched listener goes unnoticed in that case.
                if (banner != null) {
                    (second as FiveHundredBannerModelListener).onBannerClick(banner)
                }
            }
            2 -> {
                val inApp = (second as MorePointsPromoBanner).inApp
                (first as MorePointsPromoBannerModelListener).onInAppClick(inApp)
            }
            // Only the list's size is passed on, so its element type is never checked; an empty
            // list reports 0.
            3 -> {
                val count = (second as List<*>).size
                (first as PromotionsBlockView.PromotionsListener).onShowAllClick(count)
            }
            // The cast to a function type checks only that `first` is a one-argument function, not
            // its parameter type, so a mismatched lambda fails inside the call.
            4 -> {
                (first as (PromotionResult) -> Unit).invoke(second as PromotionResult)
            }
            5 -> {
                val context = first as Context
                val label = context.getString(R.string.promocode_copy_label)
                // A banner without a promocode still triggers a copy, of an empty string.
                val text = (second as StaticBanner).promocode ?: ""
                // A blank resource string suppresses the toast on any API level, but the copy
                // below still happens.
                val message: String? = context.getString(R.string.promocode_copied)
                CopyUtils.copyToClipboard(context, label, text)
                // The confirmation toast is shown only up to API 32
                if (!message.isNullOrBlank() && Build.VERSION.SDK_INT <= 32) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                (first as (StaticBanner) -> Unit).invoke(second as StaticBanner)
            }
            else -> {
                (first as TotalModelListener).onPricesChartClick(second as PricesChart)
            }
        }
    }
}
