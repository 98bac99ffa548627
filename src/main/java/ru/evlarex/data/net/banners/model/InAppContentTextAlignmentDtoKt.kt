/*
 * Maps each DTO alignment one to one onto the domain enum constant of the same name.
 */
package ru.evlarex.data.net.banners.model

/**
 * The when has no else branch, so any new DTO constant must be mapped here for the code to
 * compile.
 */
fun InAppContentTextAlignmentDto.toDomain(): ru.evlarex.domain.banners.model.InAppContentTextAlignment = when (this) {
    InAppContentTextAlignmentDto.LEFT -> ru.evlarex.domain.banners.model.InAppContentTextAlignment.LEFT
    InAppContentTextAlignmentDto.CENTER -> ru.evlarex.domain.banners.model.InAppContentTextAlignment.CENTER
    InAppContentTextAlignmentDto.RIGHT -> ru.evlarex.domain.banners.model.InAppContentTextAlignment.RIGHT
}
