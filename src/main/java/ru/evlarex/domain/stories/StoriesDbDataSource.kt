package ru.evlarex.domain.stories


/**
 * Local store of watched stories and their force-open flag, keyed by id.
 */
interface StoriesDbDataSource {

    /**
     * True once a force story was stored as watched.
     */
    suspend fun hasWatchedForceStory(): Boolean

    suspend fun updateWatched(id: Int, forceOpen: Boolean)
}
