/*
 * Renders one row of the clinic search results list and serves as the item content lambda for a
 * lazy list backed by paging items. Given an index, it reads the model from the paging items and
 * picks a composable by the model's runtime type. It passes the shared listener to each row and,
 * for some rows, state held in the screen data. Every rendered row except the online doctors
 * banner gets a test position tag and item animation.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.domain.search.model.TotalModel
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBanner
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsBlock
import ru.evlarex.dorretro.presentation.search.details.component.SeparatorModelItem
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelItem
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Holds the paging items, the listener and the screen data, so one instance can stand wherever a
 * composable item lambda of (LazyItemScope, Int) is expected.
 */
internal class ClinicsSearchResultScreenModelsClosure3(
  private val pagingItems: LazyPagingItems<ClinicsSelectionModel>,
  private val listener: ClinicsSearchResultListener,
  private val data: ClinicsSearchResultDataImpl
) : @Composable (LazyItemScope, Int) -> Unit {

  /**
   * Emits at most one composable per index. The more points promo row ignores its model's fields
   * and draws from data.selectedPromotion, so it follows that selection rather than the paged
   * item. The abandoned cards row takes data.clinicSelectionModels alongside its model.
   */
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // apply makes the LazyItemScope the receiver, because animateItem is only callable on that
    // scope.
    scope.apply {
      // Test positions are one-based, so index 0 is tagged as position 1. ClinicModelItem below
      // still receives the zero-based index.
      val modifier = Modifier.testLazyListItemPosition(index + 1).animateItem()
      // Indexing LazyPagingItems returns the loaded model and also reports the accessed position
      // to the pager, so reaching later rows can trigger further page loads.
      when (val model = pagingItems[index]) {
        is PromotionsModel -> PromotionsBlock(model = model, listener = listener, modifier = modifier)
        // a banner the user closed stays hidden until the list is built anew
        is SubscriptionBannerModel -> if (model.banner.name in data.closedBanners) {
          // A closed banner emits nothing, so the row takes no space.
          Unit
        } else if (model.banner.name == BannerName.ONLINE_DOCTORS) {
          // the online doctors banner is shown without the list item modifier
          OnlineDoctorsBanner(banner = model.banner, listener = listener, modifier = Modifier)
        } else {
          // Non-online subscription banners also receive the shared timer flow from the screen
          // data.
          SubscriptionBannerModelItem(data = data.subscriptionBannerTimerFlow, model = model, listener = listener, modifier = modifier)
        }

        is FarDistantPromoModel -> FarDistantPromoModelItem(model = model, listener = listener, modifier = modifier)
        is FiveHundredBannerModel -> FiveHundredBannerModelItem(model = model, listener = listener, modifier = modifier)
        is ClinicModel -> ClinicModelItem(data = data, position = index, model = model, listener = listener, modifier = modifier)
        is TitleModel -> TitleModelItem(model = model, listener = listener, modifier = modifier)
        is TotalModel -> TotalModelItem(model = model, listener = listener, modifier = modifier)
        is AbandonedCardsModel -> AbandonedCardsModelItem(
          data = data.clinicSelectionModels,
          model = model,
          listener = listener,
          modifier = modifier,
        )

        is SeparatorModel -> SeparatorModelItem(modifier = modifier)
        is MorePointsPromoBannerModel -> MorePointsPromoBannerModelItem(
          banner = data.selectedPromotion.value,
          listener = listener,
          modifier = modifier,
        )

        // A null model is a placeholder not loaded yet. The row stays empty until the page arrives
        // and the list recomposes with the real item.
        null -> {}
      }
    }
  }
}
