/*
 * Holds the test tag that DraftsSection puts on its draft pager.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DraftsSectionTestTags {
    companion object {
        const val DRAFT_PAGER = "DraftPager"
    }
}
