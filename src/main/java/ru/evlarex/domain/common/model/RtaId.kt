/*
 * Wraps a string identifier so it stays a distinct parcelable type.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class RtaId(public val value: String) : Parcelable {

    public companion object {

        /**
         * Gives null for null, empty or whitespace-only input, so "  " gives null; any other
         * string comes back unchanged and untrimmed.
         */
        public fun normalizeOrNull(value: String?): String? = value?.takeIf { it.isNotBlank() }
    }
}
