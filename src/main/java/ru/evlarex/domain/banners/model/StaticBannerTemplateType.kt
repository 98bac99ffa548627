package ru.evlarex.domain.banners.model

/**
 * How a subscription banner shows its extensions: one or several.
 */
enum class StaticBannerTemplateType {
    WITH_ONE_EXTENSION,
    WITH_MANY_EXTENSIONS,
}
