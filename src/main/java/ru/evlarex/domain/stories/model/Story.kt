package ru.evlarex.domain.stories.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a story can travel between screens; id may be null.
 */
@Parcelize
data class Story(
    val id: Int?,
    val previewUrl: String,
    val title: String,
    val type: String,
    val isWatched: Boolean,
    val forceOpen: Boolean
) : Parcelable {
    /**
     * A standalone story opens on its own, outside the sequence of the list; the backend marks it
     * by its type.
     */
    val isStandalone: Boolean
        get() = type == TYPE_STANDALONE

    companion object {
        const val TYPE_STANDALONE = "standalone"
    }
}
