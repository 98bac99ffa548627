package ru.evlarex.domain.situational.model

import ru.evlarex.domain.banners.model.StyledXmlString

/**
 * Image, days left and bonus may be null and need handling.
 */
data class SituationalServicesData(
        val imageUrl: String?,
        val daysLeft: Int?,
        val title: String,
        val pointsText: String,
        val instruction: List<StyledXmlString>,
        val services: List<StyledXmlString>,
        val analyticsBonusRub: Int?
)
