/*
 * Copies a stored home page type field by field into the domain HomePageType.
 */
package ru.evlarex.data.db.user

import ru.evlarex.domain.home.model.HomePageType

fun UserHomePageTypeEntity.toDomain(): HomePageType = HomePageType(
    id = id,
    analyticsName = analyticsName
)
