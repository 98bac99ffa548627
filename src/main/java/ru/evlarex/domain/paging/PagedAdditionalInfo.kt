/*
 * Sealed, so every implementation must live in this module and package.
 */
package ru.evlarex.domain.paging

sealed interface PagedAdditionalInfo
