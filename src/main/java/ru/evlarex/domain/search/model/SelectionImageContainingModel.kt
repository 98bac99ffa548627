/*
 * Exposes image URLs; each implementer here derives them from its own data.
 */
package ru.evlarex.domain.search.model

interface SelectionImageContainingModel {
    val imageUrls: List<String>
}
