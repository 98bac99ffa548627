package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerContent

/**
 * Null lists become empty lists, while nested objects and strings stay nullable. activeTill is
 * passed on as the raw string without date parsing.
 */
fun StaticBannerContentDto.toDomain() = StaticBannerContent(
    price = price?.toDomain(),
    bottom = bottom?.toDomain(),
    extensionTitles = extensionTitles.orEmpty(),
    benefits = benefits?.map { it.toDomain() } ?: listOf(),
    doctors = doctors?.map { it.toDomain() } ?: listOf(),
    smallText = smallText,
    landingLink = landingLink,
    logoUrl = logoUrl,
    bottomText = bottomText,
    activeTill = activeTill,
    patients = patients?.map { it.toDomain() } ?: listOf(),
    titleIcon = titleIcon,
    sectionTitle = sectionTitle,
    switcher = switcher?.toDomain(),
    sectionButton = sectionButton,
    informerText = informerText,
    extensions = extensions.orEmpty().map { it.toDomain() },
    priceText = priceText
)
