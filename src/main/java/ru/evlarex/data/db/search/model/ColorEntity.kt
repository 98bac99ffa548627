/*
 * Holds a color as a single Int, copied to and from the domain Color.
 */
package ru.evlarex.data.db.search.model

data class ColorEntity(val colorInt: Int)
