package ru.evlarex.data.net.banners.model

import ru.evlarex.data.net.promoblocks.model.toPromoblockSubscriptionDoctor
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.common.model.AppDateTime

/**
 * Null lists become empty lists, while nested objects and strings stay nullable. activeTill is
 * parsed, an unparsable date giving null.
 */
fun StaticBannerContentDto.toDomain() = StaticBannerContent(
    price = price?.toBannerPrices(),
    bottom = bottom?.toDomain(),
    extensionTitles = extensionTitles.orEmpty(),
    benefits = benefits?.map { it.benefitToBanner() } ?: listOf(),
    doctors = doctors?.mapNotNull { it.toPromoblockSubscriptionDoctor() } ?: listOf(),
    smallText = smallText,
    landingLink = landingLink,
    logoUrl = logoUrl,
    bottomText = bottomText,
    activeTill = AppDateTime.parseOrNull(activeTill)?.dateTime,
    patients = patients?.map { it.toDomain() } ?: listOf(),
    titleIcon = titleIcon,
    sectionTitle = sectionTitle,
    switcher = switcher?.switcherToBanner(),
    sectionButton = sectionButton,
    informerText = informerText,
    extensions = extensions.orEmpty().map { it.extensionsToBanner() },
    priceText = priceText
)
