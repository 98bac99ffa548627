/*
 * Holds the test tag strings that FaqItem puts on its title and description texts.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FaqTestTags {
    companion object {

        // Screen Elements
        const val TEXT_FAQ_TITLE = "TextTitle"
        const val TEXT_FAQ_DESCRIPTION = "TextDescription"
    }
}
