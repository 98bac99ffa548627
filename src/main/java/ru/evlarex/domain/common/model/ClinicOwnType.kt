/*
 * Clinic ownership kinds, each tied to the string resource that labels it.
 */
package ru.evlarex.domain.common.model

import androidx.annotation.StringRes
import ru.evlarex.domain.R

enum class ClinicOwnType(@StringRes val strRes: Int) {
    PRIVATE(R.string.private_clinic),
    STATE(R.string.state_clinic),
}
