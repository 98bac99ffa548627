package ru.evlarex.domain.telemed.model

import androidx.annotation.StringRes

/**
 * A question example built into the app, its text a string resource.
 */
data class StaticQuestionExample(
    val id: Int,
    @param:StringRes val titleRes: Int,
)
