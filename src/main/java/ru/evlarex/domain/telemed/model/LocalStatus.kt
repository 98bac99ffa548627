/*
 * Tracks a local send state of sending, error or sent; @KeepName keeps the constant names when
 * shrinking.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class LocalStatus {
    SENDING,
    ERROR,
    SENT
}
