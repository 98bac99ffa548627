/*
 * Identifies a profile either by an explicit id or as the Last singleton.
 */
package ru.evlarex.domain.healthtracker.model

public sealed interface DiaryProfileId {
    public data class ProfileId(val id: Int) : DiaryProfileId

    public data object Last : DiaryProfileId
}
