/*
 * Maps a nullable color DTO to a domain Color, passing null through.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.Color

fun ColorDto?.toColor(): Color? = this?.let { dto -> Color(dto.colorInt) }
