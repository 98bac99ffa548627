/*
 * Certificate states, each tied to the string value used to match it.
 */
package ru.evlarex.domain.points.model

import com.google.android.gms.common.annotation.KeepName

/**
 * KeepName stops code shrinking from renaming these constants, so lookups by name still work.
 */
@KeepName
enum class UserCertificateStatus(val value: String) {
    APPROVED("approved"),
    /**
     * The value differs from the name here, so PROCESS matches pending.
     */
    PROCESS("pending"),
    QUESTION("need_clarification"),
    EXPIRED("expired"),
    RECEIVED("received"),
    REJECTED_NOT_CONFIRMED("not_enough_points"),
    REJECTED_RECALCULATED("points_recounted")
}
