/*
 * Converts domain models for patients, reviews, points sliders, telemed doctors, partner
 * discounts, short lists and FAQs into UI models, with no shared state between the functions. The
 * nullable-receiver converters turn a missing source into an empty list with pagination off, or
 * into no doctors and a total of 0. A partner discount card converts its type every time, but its
 * setting only when present, and the setting likewise converts each of its two buttons only when
 * present. Text and image URLs are wrapped as raw UiText.Text and UiImage.NetworkImage values
 * rather than resources.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.telemed.model.DownButton
import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.domain.telemed.model.MiniReviewsItem
import ru.evlarex.domain.telemed.model.NetFaq
import ru.evlarex.domain.telemed.model.OperatorsData
import ru.evlarex.domain.telemed.model.PartnerDiscountCard
import ru.evlarex.domain.telemed.model.PartnerTypeData
import ru.evlarex.domain.telemed.model.PartnersDiscountDetails
import ru.evlarex.domain.telemed.model.PointsSliderItem
import ru.evlarex.domain.telemed.model.ShortListItem
import ru.evlarex.domain.telemed.model.StaticFaq
import ru.evlarex.domain.telemed.model.SubscriptionMiniReviews
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider
import ru.evlarex.domain.telemed.model.TelemedDoctor
import ru.evlarex.domain.telemed.model.UpperButton
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

/**
 * The display name falls back to fullName when name is empty or only whitespace, and diaries are
 * mapped one to one in their original order.
 */
internal fun HTPatient.toPatientProfileDiaryUiModel(): PatientProfileDiaryUiModel =
  PatientProfileDiaryUiModel(
    id = id,
    healthTrackerId = healthTrackerId,
    avatar = imageUrl,
    name = name.ifBlank { fullName },
    shortName = shortName,
    birthday = birthday,
    gender = gender,
    isMainPatient = isMainPatient,
    diaries = diaries.map { diary ->
      PatientDiaryUiModel(
        id = diary.id,
        isActive = diary.isActive,
        name = diary.name,
        shortName = diary.shortName,
        iconUrl = diary.iconUrl
      )
    }
  )

internal fun MiniReviewsItem.toMiniReviewsItemUiModel(): MiniReviewsItemUiModel = MiniReviewsItemUiModel(
  text = text,
  name = name,
  city = city,
  rating = rating
)

internal fun SubscriptionMiniReviews?.toSubscriptionMiniReviewsUiModel(): SubscriptionMiniReviewsUiModel {
  // A null receiver or null items list yields no items, and a null receiver also turns pagination
  // off.
  val items = this?.items.orEmpty().map { it.toMiniReviewsItemUiModel() }
  return SubscriptionMiniReviewsUiModel(
    items = items,
    showPagination = this?.showPagination ?: false
  )
}

internal fun PointsSliderItem.toPointsSliderItemUiModel(): PointsSliderItemUiModel = PointsSliderItemUiModel(
  title = title,
  text = text,
  icon = UiImage.NetworkImage(iconUrl)
)

internal fun SubscriptionPointsSlider?.toSubscriptionPointsSliderUiModel(): SubscriptionPointsSliderUiModel {
  val items = this?.items.orEmpty().map { it.toPointsSliderItemUiModel() }
  return SubscriptionPointsSliderUiModel(
    items = items,
    showPagination = this?.showPagination ?: false
  )
}

/**
 * Specialities feed two lists, names and age types, each deduplicated while keeping first-seen
 * order.
 */
internal fun TelemedDoctor.toTelemedDoctorUiModel(): TelemedDoctorUiModel {
  // Null and blank names are dropped before distinct(), so ["Therapist", " ", null, "Therapist"]
  // becomes ["Therapist"].
  val specialityNames = specialities.mapNotNull { speciality ->
    speciality.name?.takeIf { it.isNotBlank() }
  }.distinct()
  // A mutable set drops null and repeated age types and lets BOTH be replaced below; it keeps
  // insertion order.
  val specialityAgeTypes = specialities.mapNotNull { speciality ->
    speciality.ageType
  }.toMutableSet()
  // BOTH означает что пациент может быть как взрослым, так и ребёнком.
  if (AgeType.BOTH in specialityAgeTypes) {
    // Removing BOTH and appending ADULT and CHILD turns {CHILD, BOTH} into [CHILD, ADULT], because
    // CHILD is already present and is not re-added.
    specialityAgeTypes.remove(AgeType.BOTH)
    specialityAgeTypes.add(AgeType.ADULT)
    specialityAgeTypes.add(AgeType.CHILD)
  }
  return TelemedDoctorUiModel(
    id = id,
    name = name,
    avatar = avatar,
    rating = rating,
    ratingsCount = ratingsCount,
    responsesCount = responsesCount,
    scoresCount = scoresCount,
    specialityNames = specialityNames,
    specialityAgeTypes = specialityAgeTypes.toList(),
    degree = degree,
    experience = experience,
    isOnline = isOnline,
    isTelemedFavorite = isTelemedFavorite,
    bestAward = bestAward
  )
}

/**
 * The total is copied from the source, not counted from the doctors list.
 */
internal fun OperatorsData?.toOperatorsDataUiModel(): OperatorsDataUiModel =
  OperatorsDataUiModel(
    doctors = this?.doctors.orEmpty().map { it.toTelemedDoctorUiModel() },
    total = this?.total ?: 0
  )

internal fun PartnerDiscountCard.toPartnerDiscountCardUiModel(): PartnerDiscountCardUiModel =
  PartnerDiscountCardUiModel(
    id = id,
    name = name,
    tag = tag,
    iconUrl = iconUrl,
    type = type.toPartnerTypeDataUiModel(),
    color = color,
    setting = setting?.toPartnersDiscountDetailsUiModel()
  )

internal fun PartnerTypeData.toPartnerTypeDataUiModel(): PartnerTypeDataUiModel = PartnerTypeDataUiModel(
  type = type,
  analyticType = analyticType
)

internal fun PartnersDiscountDetails.toPartnersDiscountDetailsUiModel(): PartnersDiscountDetailsUiModel =
  PartnersDiscountDetailsUiModel(
    id = id,
    discount = discount,
    tooltip = tooltip,
    howToUse = howToUse,
    termsConditions = termsConditions,
    upperButton = upperButton?.toUpperButtonUiModel(),
    downButton = downButton?.toDownButtonUiModel()
  )

internal fun UpperButton.toUpperButtonUiModel(): UpperButtonUiModel = UpperButtonUiModel(
  id = id,
  action = action,
  link = link,
  text = text,
  descriptionText = descriptionText
)

/**
 * The source id goes into the model's id.
 */
internal fun DownButton.toDownButtonUiModel(): DownButtonUiModel = DownButtonUiModel(
  id = id,
  action = action,
  link = link,
  clinicId = clinicId,
  text = text
)

internal fun ShortListItem.toShortListItemUiModel(): ShortListItemUiModel = ShortListItemUiModel(
  title = UiText.Text(title),
  icon = UiImage.NetworkImage(iconUrl)
)

internal fun Faq.toFaqUiModel(): FaqUiModel = when (this) {
  is NetFaq -> {
    // A network FAQ keeps its id, and its title and description are shown as raw text.
    FaqUiModel(
      id = id,
      title = UiText.Text(title),
      description = UiText.Text(description)
    )
  }
  is StaticFaq -> {
    FaqUiModel(
      id = 0,
      title = UiText.StringResource(0),
      description = UiText.StringResource(0)
    )
  }
}
