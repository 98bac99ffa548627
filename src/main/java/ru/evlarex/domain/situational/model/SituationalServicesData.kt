package ru.evlarex.domain.situational.model

import ru.evlarex.domain.popular.model.PopularLink

/**
 * Image, days left and bonus may be null and need handling; pointsText is styled xml text.
 */
data class SituationalServicesData(
        val imageUrl: String?,
        val daysLeft: Int?,
        val title: String,
        val pointsText: String,
        val instruction: List<String>,
        val services: List<PopularLink>,
        val analyticsBonusRub: Int?
)
