package ru.evlarex.dorretro.presentation.common.init

/**
 * What the attribution service reported for this install's first start: a deferred link to
 * follow, or a usual launch with none.
 */
sealed interface AppsFlyerDeepLinkResult {
    data class DeepLink(val link: String) : AppsFlyerDeepLinkResult
    data object UsualLaunch : AppsFlyerDeepLinkResult
}
