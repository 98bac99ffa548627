/*
 * Carries the user id whose responses are paged inside PagedExtendedParams.
 */
package ru.evlarex.domain.profiles.model

data class PagedPublicProfileParams(val userId: Int)
