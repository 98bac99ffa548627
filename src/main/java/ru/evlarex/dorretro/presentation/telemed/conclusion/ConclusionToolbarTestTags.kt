/*
 * Holds the tag strings that ConclusionToolbar attaches to its bar and title.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object ConclusionToolbarTestTags {

    const val ConclusionToolbar = "ConclusionToolbar"

    const val Title = "Title"
}
