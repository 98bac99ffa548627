/*
 * Converts the landing DTO to its domain model, copying the title.
 */
package ru.evlarex.data.net.landing.model

import ru.evlarex.domain.landing.model.ExtendedSubscriptionLanding

fun ExtendedSubscriptionLandingDto.toModel(): ExtendedSubscriptionLanding = ExtendedSubscriptionLanding(
    title = title
)
