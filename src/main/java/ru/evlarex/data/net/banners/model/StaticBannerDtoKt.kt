/*
 * Turns the nullable Gson-parsed banner DTOs into domain models. toStaticBanner is the entry point
 * and hands each nested object to the smaller mappers below. Those mappers put empty strings in
 * place of missing text and drop null list elements. Absent optional objects stay null. A diary
 * patient with no id throws BackendFailure, which aborts the whole banner conversion. A timer
 * without positive seconds is dropped.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import java.time.LocalDateTime
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toDomain
import ru.evlarex.data.net.payments.model.toExtendedTariffExtension
import ru.evlarex.data.net.promoblocks.model.toPromoblockSubscriptionDoctor
import ru.evlarex.domain.banners.model.BenefitItem
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerAction
import ru.evlarex.domain.banners.model.StaticBannerBottomSheetItem
import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.banners.model.StaticBannerContentBottom
import ru.evlarex.domain.banners.model.StaticBannerContentExtension
import ru.evlarex.domain.banners.model.StaticBannerContentPrice
import ru.evlarex.domain.banners.model.StaticBannerContentSwitcher
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.banners.model.StaticBannerSettings
import ru.evlarex.domain.banners.model.StaticBannerTemplateType
import ru.evlarex.domain.banners.model.StaticBannerTimer
import ru.evlarex.domain.common.model.AppDateTime

/**
 * A missing id becomes -1 rather than failing. For bottomSheet, a null list gives an empty list
 * and null sections are skipped.
 */
internal fun StaticBannerDto.toStaticBanner(): StaticBanner =
  StaticBanner(
    id = this.id ?: -1,
    name = this.name.toBannerName(),
    title = this.title.orEmpty(),
    text = this.text.orEmpty(),
    buttonText = this.buttonText.orEmpty(),
    buttonAction = when (this.buttonAction) {
      // A missing button action and an explicit DEFAULT both map to DEFAULT. Each other value maps
      // to the domain constant of the same name.
      null, StaticBannerButtonActionDto.DEFAULT -> StaticBannerButtonAction.DEFAULT
      StaticBannerButtonActionDto.PAYMENT_METHOD_SELECTION -> StaticBannerButtonAction.PAYMENT_METHOD_SELECTION
      StaticBannerButtonActionDto.DORRETRO_PLUS -> StaticBannerButtonAction.DORRETRO_PLUS
      StaticBannerButtonActionDto.SUBSCRIPTION -> StaticBannerButtonAction.SUBSCRIPTION
      StaticBannerButtonActionDto.DEEPLINK -> StaticBannerButtonAction.DEEPLINK
      StaticBannerButtonActionDto.EXTENDED_SUBSCRIPTION_LANDING -> StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING
      StaticBannerButtonActionDto.NOTHING -> StaticBannerButtonAction.NOTHING
      StaticBannerButtonActionDto.SYMPTOMATOR -> StaticBannerButtonAction.SYMPTOMATOR
      StaticBannerButtonActionDto.BOTTOM_SHEET_HEALTH_TRACKER -> StaticBannerButtonAction.BOTTOM_SHEET_HEALTH_TRACKER
      StaticBannerButtonActionDto.DIARIES -> StaticBannerButtonAction.DIARIES
    },
    imageLink = this.image.orEmpty(),
    analyticsName = this.analyticName.orEmpty(),
    brandTitle = this.brandTitle,
    color = this.color?.toBannerColor(),
    timer = this.timer?.toBannerTimer(),
    titleLeftDays = this.titleLeftDays,
    content = this.content?.toBannerContent(),
    action = this.action?.toBannerAction(),
    blockReasonId = this.blockReasonId,
    promocode = this.promocode,
    settings = this.settings?.toBannerSetting(),
    templateType = this.templateType?.toBannerTemplateType(),
    bottomSheet = this.bottomSheet?.mapNotNull { it?.toStaticBannerBottomSheet() }.orEmpty(),
  )

/**
 * The UUID is wrapped in ExtendedTariffUuid only when present, so a missing value stays null and
 * is never wrapped.
 */
internal fun StaticBannerActionDto.toBannerAction() =
  StaticBannerAction(
    tariffId = this.tariffId,
    tariffUuid = this.tariffUuid?.let(::ExtendedTariffUuid),
    extension = this.extension?.toExtendedTariffExtension()
  )

/**
 * activeTill keeps only the dateTime of whatever AppDateTime.parseOrNull returns, and it is null
 * whenever that call returns null. Every list here becomes empty when absent and has its null
 * elements removed.
 */
internal fun StaticBannerContentDto.toBannerContent() =
  StaticBannerContent(
    price = this.price?.toBannerPrices(),
    bottom = this.bottom?.bottomToBanner(),
    extensionTitles = this.extensionTitles.orEmpty(),
    landingLink = this.landingLink,
    bottomText = this.bottomText,
    activeTill = AppDateTime.parseOrNull(this.activeTill)?.dateTime,
    patients = this.patients?.mapNotNull {
      // Null patient entries are skipped. A patient without an id throws, and the failure
      // propagates out of toStaticBanner for the whole banner. The message names Int's simple
      // name, not the missing field.
      if (it != null) {
        StaticBannerDiaryPatient(
          id = it.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
          healthTrackerId = it.healthTrackerId,
          name = it.name.orEmpty(),
          iconUrl = it.iconUrl.orEmpty(),
          diaries = it.diaries?.mapNotNull {
            // Null diaries are skipped, and a missing diaries list gives an empty list, so diaries
            // is never null.
            if (it != null) StaticBannerDiary(
              name = it.name.orEmpty(),
              iconUrl = it.iconUrl.orEmpty()
            ) else null
          }.orEmpty()
        )
      } else {
        null
      }
    }.orEmpty(),
    sectionTitle = this.sectionTitle,
    titleIcon = this.titleIcon,
    smallText = this.smallText,
    switcher = this.switcher?.switcherToBanner(),
    extensions = this.extensions?.mapNotNull { it?.extensionsToBanner() }.orEmpty(),
    logoUrl = this.logoUrl,
    benefits = this.benefits?.mapNotNull { it?.benefitToBanner() }.orEmpty(),
    doctors = this.doctors?.mapNotNull { it?.toPromoblockSubscriptionDoctor() }.orEmpty(),
    informerText = this.informerText,
    priceText = this.priceText,
    sectionButton = this.sectionButton,
  )

/**
 * Missing prices become empty strings, so the UI receives text rather than null.
 */
internal fun StaticBannerContentPriceDto.toBannerPrices() =
  StaticBannerContentPrice(
    oldPrice = this.oldPrice.orEmpty(),
    newPrice = this.newPrice.orEmpty(),
  )

/**
 * Missing title or price becomes an empty string.
 */
internal fun StaticBannerContentBottomDto.bottomToBanner() = StaticBannerContentBottom(
  title = this.title.orEmpty(),
  price = this.price.orEmpty()
)

/**
 * Missing text fields, including the icon, become empty strings.
 */
internal fun StaticBannerContentSwitcherDto.switcherToBanner() =
  StaticBannerContentSwitcher(
    title = this.title.orEmpty(),
    price = this.price.orEmpty(),
    icon = this.icon.orEmpty()
  )

/**
 * Missing title or icon becomes an empty string.
 */
internal fun StaticBannerContentExtensionDto.extensionsToBanner() =
  StaticBannerContentExtension(
    title = this.title.orEmpty(),
    icon = this.icon.orEmpty()
  )

/**
 * The DTO's text field fills the domain title.
 */
internal fun BannerBenefitItemDto.benefitToBanner() =
  BenefitItem(
    title = this.text.orEmpty(),
    iconUrl = this.iconUrl.orEmpty()
  )

/**
 * The numeric and boolean settings pass through unchanged and may stay null. Only the age type is
 * converted, and only when it is present.
 */
internal fun StaticBannerSettingsDto.toBannerSetting() =
  StaticBannerSettings(
    positionInterval = this.positionInterval,
    isPromo = this.isPromo,
    customizeSpecialityId = this.customizeSpecialityId,
    customizeAgeType = this.customizeAgeType?.toDomain()
  )

// No timer when there are no seconds left
internal fun StaticBannerTimerDto.toBannerTimer(): StaticBannerTimer? {
  // A missing seconds_left counts as zero, so the timer is dropped as well.
  val secondsLeft = this.secondsLeft ?: 0L
  return if (secondsLeft <= 0L) {
    null
  } else {
    // endsAt is measured from the device clock at the moment of mapping. For example, 90 seconds
    // left mapped at 12:00:00 gives 12:01:30, so any delay before mapping shifts the deadline.
    StaticBannerTimer(
      title = this.title.orEmpty(),
      endsAt = LocalDateTime.now().plusSeconds(secondsLeft),
    )
  }
}

/**
 * The when is exhaustive over both template constants, so adding a DTO constant needs a matching
 * branch here.
 */
internal fun StaticBannerTemplateTypeDto.toBannerTemplateType() =
  when (this) {
    StaticBannerTemplateTypeDto.WITH_ONE_EXTENSION -> StaticBannerTemplateType.WITH_ONE_EXTENSION
    StaticBannerTemplateTypeDto.WITH_MANY_EXTENSIONS -> StaticBannerTemplateType.WITH_MANY_EXTENSIONS
  }

/**
 * A null items list gives an empty list, and null items are skipped.
 */
private fun StaticBannerBottomSheetSectionDto.toStaticBannerBottomSheet(): StaticBannerBottomSheetSection =
  StaticBannerBottomSheetSection(
    title = this.title.orEmpty(),
    items = this.items.orEmpty().mapNotNull { it?.toStaticBannerBottomSheetItem() },
  )

internal fun StaticBannerBottomSheetItemDto.toStaticBannerBottomSheetItem(): StaticBannerBottomSheetItem =
  StaticBannerBottomSheetItem(
    text = this.text.orEmpty(),
    iconUrl = this.iconUrl.orEmpty(),
  )
