/*
 * Two banner sizes with string values; fromBoolean maps true to SMALL, false to BIG.
 */
package ru.evlarex.domain.analytics.models

enum class AnalyticsBannerSize(val value: String) {
    SMALL("small"),
    BIG("big");

    companion object {
        fun fromBoolean(isSmall: Boolean): AnalyticsBannerSize {
            return when (isSmall) {
                true -> SMALL
                else -> BIG
            }
        }
    }
}
