/*
 * Points slider items in list order, with a flag for whether pagination shows.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionPointsSlider(
    val items: List<PointsSliderItem>,
    val showPagination: Boolean,
)
