package ru.evlarex.domain.patients.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.Order

/**
 * How the backend sorts the patient list: by the field [sortBy], in [sortOrder].
 */
@Parcelize
data class PatientsSortOptions(
    val sortBy: String?,
    val sortOrder: Order?,
) : Parcelable
