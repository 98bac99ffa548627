/*
 * Bundles what a draft's connect-time screen needs: a show flag, optional sub-screens and
 * prediction, and two button-visibility flags.
 */
package ru.evlarex.domain.telemed.model

data class DraftConnectTimeData(
    val shouldShowScreen: Boolean,
    val conversationLongConnectTimeScreen: LongConnectTimeScreenInfo?,
    val predict: DraftConnectTimePredict?,
    val slowingWarningScreen: DraftSlowingWarningScreen?,
    val showExtendedSubscriptionButton: Boolean,
    val showConnectLaterButton: Boolean
)
