/*
 * Same three values as InAppContentTextAlignmentDto, with no Gson name annotations.
 */
package ru.evlarex.data.net.banners.model

enum class InAppContentTextAlignment {
    LEFT,
    CENTER,
    RIGHT,
}
