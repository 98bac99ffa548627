/*
 * Routes a fragment result to the subscription view model, with the branch fixed by requestType at
 * construction. Branch 0 applies a parceled TariffsData and scrolls up; any other value only
 * scrolls, and only when the boolean flag is set.
 */
package ru.dorretro.feature.subscription.manage

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.toTariffsUiModel

// requestType 0 handles an applied promo code, any other value a scroll request.
class SubscriptionBundleListener(
  private val fragment: SubscriptionFragment,
  private val requestType: Int,
) : (String, Bundle) -> Unit {

  override fun invoke(requestKey: String, bundle: Bundle) {
    when (requestType) {
      0 -> {
        // A missing or differently typed entry gives null, so neither the tariffs nor the scroll
        // are applied.
        BundleCompat.getParcelable(
          bundle,
          "request_promo_code_applied",
          TariffsData::class.java,
        )?.let { tariffsData ->
          fragment.viewModel.apply {
            applyTariffs(tariffsData.toTariffsUiModel())
            scrollToTop()
          }
        }
      }

      else -> {
        // An absent key reads as false, so nothing happens.
        val scrollToTop = bundle.getBoolean("scroll_to_top")
        if (scrollToTop) {
          fragment.viewModel.scrollToTop()
        }
      }
    }
  }
}
