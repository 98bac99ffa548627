/*
 * A sealed marker interface for home recommendation kinds; it declares no members.
 */
package ru.evlarex.domain.home.model

sealed interface HomeRecommendation {
}
