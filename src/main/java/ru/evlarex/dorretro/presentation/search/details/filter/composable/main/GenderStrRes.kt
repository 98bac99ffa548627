package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.annotation.StringRes
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.dorretro.R

/** The label of a gender option in the filter. */
@get:StringRes
internal val Gender.strRes: Int
    get() = when (this) {
        Gender.MALE -> R.string.gender_male
        Gender.FEMALE -> R.string.gender_female
    }
