/*
 * Viewing restrictions for a certificate, known only by their constant names.
 */
package ru.evlarex.domain.points.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class UserCertificateViewRule {
    NOT_SUBSCRIBER,
    EXPIRED_SUBSCRIBER
}
