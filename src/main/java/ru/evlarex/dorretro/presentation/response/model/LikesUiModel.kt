/*
 * A likes item holding the count, whether it is liked, and the Response it belongs to, which has
 * no default.
 */
package ru.evlarex.dorretro.presentation.response.model

import ru.evlarex.domain.response.clinicordoctor.model.Response

internal data class LikesUiModel(
    val likes: Int = 0,
    val isLiked: Boolean = false,
    val response: Response,
) : ResponseUiModel
