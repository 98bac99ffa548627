/*
 * Converts a network promotion into the domain PromotionResult, filling defaults where the domain
 * model takes non-null values.
 */
package ru.evlarex.data.net.promotions.model

import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.PromotionResult

/**
 * name, text and photo fall back to empty strings and sale to 0. id, previewText, shareLink and
 * the flag stay nullable. services is copied into an ArrayList.
 */
fun PromotionDto.toPromotionResult(): PromotionResult {

    return PromotionResult(
        id = this.id,
        name = this.name ?: "",
        previewText = this.previewText,
        text = this.text ?: "",
        till = this.till?.let { AppDateTime.parse(it) },
        photo = this.photo ?: "",
        sale = this.sale ?: 0,
        clinics = this.clinics?.map { it.toClinic() },
        services = this.services?.map { it.toIdWithName() }?.let(::ArrayList),
        shareLink = this.shareLink,
        isRecommendedToUser = this.isRecommendedToUser
    )
}
