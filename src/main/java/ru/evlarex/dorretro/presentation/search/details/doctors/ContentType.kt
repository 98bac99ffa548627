/*
 * Lists the kinds of entries in the doctors search result list, from plain items such as Spacer
 * and Progress to model-backed banners and doctor cards.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

internal enum class ContentType {
  Spacer, Progress, ErrorHandler, Empty, LoadState, SeparatorModel, TotalModel, TitleModel, SubscriptionBannerModel, PromotionsModel, FarDistantPromoModel, FiveHundredBannerModel, AbandonedCardsModel, MorePointsPromoBannerModel, DisclaimerModel, DoctorModel, SubscriptionDoctorModel, SubscriptionComparisonModel, SearchSpecialitiesPromoBlockModel, OnlineDoctorsBannerModel
}
