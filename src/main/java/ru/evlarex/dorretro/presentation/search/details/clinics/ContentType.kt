package ru.evlarex.dorretro.presentation.search.details.clinics

/**
 * Enumerates fifteen kinds of search-list rows, from spacers, progress and error states to
 * banners, promotions and clinics.
 */
internal enum class ContentType {
  Spacer,
  Progress,
  ErrorHandler,
  Empty,
  LoadState,
  SeparatorModel,
  TotalModel,
  TitleModel,
  SubscriptionBannerModel,
  PromotionsModel,
  FarDistantPromoModel,
  FiveHundredBannerModel,
  AbandonedCardsModel,
  MorePointsPromoBannerModel,
  ClinicModel,
}
