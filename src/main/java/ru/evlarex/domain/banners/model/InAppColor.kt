/*
 * Three fixed colour values; no other colour can be represented here.
 */
package ru.evlarex.domain.banners.model

enum class InAppColor {
    GREEN, YELLOW, VIOLET
}
