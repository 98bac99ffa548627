/*
 * Gives each event constant a lowercase string that toString returns, so CLICK prints as click.
 */
package ru.evlarex.domain.banners.model

enum class PostBannerEventType(val value: String) {
    SHOW("show"),
    CLICK("click");

    override fun toString() = value
}
