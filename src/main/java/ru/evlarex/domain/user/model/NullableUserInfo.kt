package ru.evlarex.domain.user.model

import ru.evlarex.domain.common.model.CityResult

/**
 * A change to the user's info: only the fields that are set are changed.
 */
data class NullableUserInfo(
    val name: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val city: CityResult? = null,
)
