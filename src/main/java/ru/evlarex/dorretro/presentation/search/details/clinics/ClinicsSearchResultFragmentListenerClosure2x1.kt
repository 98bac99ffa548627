/*
 * Spreads the clinics search result list's callbacks to the fragment's separate listener objects.
 * One object implements all eleven listener interfaces. At construction it reads each of the
 * fragment's lazy listeners and keeps them in fields, so every method only calls the matching
 * field. Banner callbacks shared by several interfaces are split by the banner's name. Overloads
 * that share a name are told apart by their parameter types.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InApp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelListener
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerListener
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

// Forwards every callback to the matching listener of the fragment.
class ClinicsSearchResultFragmentListenerClosure2x1(fragment: ClinicsSearchResultFragment) :
  ClinicsSearchResultListener,
  TotalModelListener,
  TitleModelListener,
  SubscriptionBannerListener,
  PromotionsBlockView.PromotionsListener,
  FarDistantPromoModelListener,
  FiveHundredBannerModelListener,
  AbandonedCardsModelListener,
  MorePointsPromoBannerModelListener,
  OnlineDoctorsBannerListener,
  ClinicModelListener
{
  // Reading value here forces the fragment's lazy, so all ten listeners are created when this
  // object is built. The fragment must be able to build each listener by then. Each field keeps
  // the same instance its lazy holds.
  val totalListener: ClinicsSearchResultFragmentTotalListenerClosure2x1 = fragment.totalListenerLazy.value
  val titleListener: ClinicsSearchResultFragmentTitleListenerClosure2x1 = fragment.titleListenerLazy.value
  val subscriptionBannerListener: ClinicsSearchResultFragmentSubscriptionBannerListenerClosure2x1 = fragment.subscriptionBannerListenerLazy.value
  val promotionsListener: ClinicsSearchResultFragmentPromotionsListenerClosure2x1 = fragment.promotionsListenerLazy.value
  val farDistantPromoListener: ClinicsSearchResultFragmentFarDistantPromoListenerClosure2x1 = fragment.farDistantPromoListenerLazy.value
  val fiveHundredBannerListener: ClinicsSearchResultFragmentFiveHundredBannerListenerClosure2x1 = fragment.fiveHundredBannerListenerLazy.value
  val abandonedCardsListener: ClinicsSearchResultFragmentAbandonedCardsListenerClosure2x1 = fragment.abandonedCardsListenerLazy.value
  val morePointsPromoBannerListener: ClinicsSearchResultFragmentMorePointsPromoBannerListenerClosure2x1 = fragment.morePointsPromoBannerListenerLazy.value
  val onlineDoctorsBannerListener: ClinicsSearchResultFragmentOnlineDoctorsBannerListener = fragment.onlineDoctorsBannerLazy.value
  val clinicListener: ClinicsSearchResultFragmentClinicListenerClosure2x1 = fragment.clinicListenerLazy.value

  // Favorite, time slot, price, map, book, schedule, more, details, phone and promotion callbacks
  // for a clinic all go to the clinic listener.
  override fun onFavoriteChanged(clinic: Clinic, isFavorite: Boolean) = clinicListener.onFavoriteChanged(clinic, isFavorite)

  // This overload takes an AbandonedCard and goes to the abandoned cards listener. The no-argument
  // onCardClick goes to the clinic listener instead.
  override fun onCardClick(item: AbandonedCard) = abandonedCardsListener.onCardClick(item)

  override fun onInAppClick(inApp: InApp) = morePointsPromoBannerListener.onInAppClick(inApp)

  override fun onSubscriptionBannerClick(banner: StaticBanner) = subscriptionBannerListener.onSubscriptionBannerClick(banner)

  // Every banner close that arrives through the interface goes to the online doctors listener,
  // whatever the banner's name. Unlike click and shown, close is not split by name.
  override fun onBannerClose(banner: StaticBanner) = onlineDoctorsBannerListener.onBannerClose(banner)

  // This is not an override, so callers holding an interface type never reach it. Only a direct
  // call on this class sends a close to the subscription banner listener.
  fun onBannerClose2(banner: StaticBanner) = subscriptionBannerListener.onBannerClose2(banner)

  override fun onSubscribeDismissed(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) =
    onlineDoctorsBannerListener.onSubscribeDismissed(banner, doctor)

  // A null slot is passed through unchanged to the clinic listener.
  override fun onTimeSlotSelected(clinic: Clinic, slot: TimeSlot?) = clinicListener.onTimeSlotSelected(clinic, slot)

  override fun onTotalClick() = totalListener.onTotalClick()

  // This is the promotions block click. Kotlin picks this overload over the
  // FarDistantPromoBlockItem one by its three parameters.
  override fun onItemClick(promotion: PromotionResult, position: Int, index: Int) = promotionsListener.onItemClick(promotion, position, index)

  override fun onPriceSelected(clinic: Clinic, price: Price) = clinicListener.onPriceSelected(clinic, price)

  override fun onMapClick(clinic: Clinic) = clinicListener.onMapClick(clinic)

  // The online doctors banner, the five hundred banner and the subscription banner share the
  // click and shown callbacks; the banner's name tells which one it is (as the list draws the
  // online doctors banner by that name).
  override fun onBannerClick(banner: StaticBanner) =
    if (banner.name == BannerName.ONLINE_DOCTORS) onlineDoctorsBannerListener.onBannerClick(banner) else onBannerClick2(banner)

  // For example, a banner named ONLINE_DOCTORS goes to the online doctors listener. A banner with
  // any other name goes to the subscription banner listener here, while onBannerClick sends that
  // same banner to the five hundred banner listener.
  override fun onBannerShown(banner: StaticBanner) =
    if (banner.name == BannerName.ONLINE_DOCTORS) onlineDoctorsBannerListener.onBannerShown(banner) else subscriptionBannerListener.onBannerShown(banner)

  // This overload has a single FarDistantPromoBlockItem parameter, so it goes to the far distant
  // promo listener.
  override fun onItemClick(item: FarDistantPromoBlockItem) = farDistantPromoListener.onItemClick(item)

  // This is not an override. The else branch of onBannerClick uses it to reach the five hundred
  // banner listener.
  fun onBannerClick2(banner: StaticBanner) = fiveHundredBannerListener.onBannerClick(banner)

  // Prices chart clicks and service clicks both go to the total listener, not to the clinic
  // listener.
  override fun onPricesChartClick(data: PricesChart) = totalListener.onPricesChartClick(data)

  override fun onSubscribeClick(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) =
    onlineDoctorsBannerListener.onSubscribeClick(banner, doctor)

  override fun onSubscribeShown(banner: StaticBanner, doctor: PromoblockSubscriptionDoctorUiModel) =
    onlineDoctorsBannerListener.onSubscribeShown(banner, doctor)

  // Bound and selected positions from the promotions block go to the promotions listener
  // unchanged.
  override fun onItemBound(position: Int) = promotionsListener.onItemBound(position)

  override fun onItemSelected(position: Int) = promotionsListener.onItemSelected(position)

  override fun onBookClick(clinic: Clinic, position: Int) = clinicListener.onBookClick(clinic, position)

  override fun onScheduleClick(clinic: Clinic, position: Int) = clinicListener.onScheduleClick(clinic, position)

  override fun onMoreClick(clinic: Clinic, position: Int) = clinicListener.onMoreClick(clinic, position)

  override fun onDetailsClick(clinic: Clinic) = clinicListener.onDetailsClick(clinic)

  // This is the only callback sent to the title listener.
  override fun onShowWithoutOnlineAppointmentClick() = titleListener.onShowWithoutOnlineAppointmentClick()

  // This no-argument card click goes to the clinic listener, unlike the abandoned card overload.
  override fun onCardClick() = clinicListener.onCardClick()

  override fun onPhoneClick(phone: Phone, model: ClinicModel) = clinicListener.onPhoneClick(phone, model)

  override fun onPromotionClick(promotion: ClinicPromotion) = clinicListener.onPromotionClick(promotion)
  override fun onServiceClick(service: NestedService) = totalListener.onServiceClick(service)
}
