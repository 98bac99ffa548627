/*
 * Four conversation roles: DOCTOR and CONCIERGE count as doctor-or-concierge, while PATIENT and
 * UNKNOWN do not.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class ConversationRole {
    DOCTOR,
    CONCIERGE,
    PATIENT,
    UNKNOWN;

    val isDoctorOrConcierge: Boolean
        get() = this == DOCTOR || this == CONCIERGE

}
