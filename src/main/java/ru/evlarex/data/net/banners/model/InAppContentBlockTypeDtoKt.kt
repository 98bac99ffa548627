/*
 * Converts a nullable network block type into the domain block type. Any type that is missing or
 * unknown becomes UNDEFINED, so an unknown block never stops the content from being read.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.InAppContentBlockType

fun InAppContentBlockTypeDto?.toInAppContentBlockType(): InAppContentBlockType {
    // The receiver is nullable, so a block whose type Gson could not read arrives here as null and
    // goes to the else branch.
    return when (this) {
        InAppContentBlockTypeDto.TITLE -> InAppContentBlockType.TITLE
        InAppContentBlockTypeDto.TEXT -> InAppContentBlockType.TEXT
        InAppContentBlockTypeDto.BENEFITS -> InAppContentBlockType.BENEFITS
        InAppContentBlockTypeDto.BUTTON -> InAppContentBlockType.BUTTON
        InAppContentBlockTypeDto.SECONDARY_BUTTON -> InAppContentBlockType.SECONDARY_BUTTON
        InAppContentBlockTypeDto.PROMOCODE -> InAppContentBlockType.PROMOCODE
        InAppContentBlockTypeDto.PROMOCODE_TIMER -> InAppContentBlockType.PROMOCODE_TIMER
        InAppContentBlockTypeDto.PRICE_FIRE -> InAppContentBlockType.PRICE_FIRE
        InAppContentBlockTypeDto.PRICE_CROSSED -> InAppContentBlockType.PRICE_CROSSED
        InAppContentBlockTypeDto.SWITCHER -> InAppContentBlockType.SWITCHER
        InAppContentBlockTypeDto.EMAIL -> InAppContentBlockType.EMAIL
        InAppContentBlockTypeDto.QUOTE -> InAppContentBlockType.QUOTE
        InAppContentBlockTypeDto.DIARY_RECOMMENDS -> InAppContentBlockType.DIARY_RECOMMENDS
        InAppContentBlockTypeDto.REVIEWS -> InAppContentBlockType.REVIEWS
        InAppContentBlockTypeDto.BENEFIT_CARDS -> InAppContentBlockType.BENEFIT_CARDS
        // The else branch is there, so a new InAppContentBlockTypeDto constant with no branch will
        // still compile. It silently maps to UNDEFINED instead of failing the build.
        InAppContentBlockTypeDto.SMALL_TEXT -> InAppContentBlockType.SMALL_TEXT
        else -> InAppContentBlockType.UNDEFINED
    }
}
