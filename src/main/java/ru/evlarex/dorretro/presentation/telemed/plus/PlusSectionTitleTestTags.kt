/*
 * Test tag strings used to locate the title, its text, count badge and arrow icon.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object PlusSectionTitleTestTags {
  const val TITLE = "Title"
  const val TITLE_TEXT = "TitleText"
  const val COUNT_TEXT = "CountText"
  const val ARROW_ICON = "ArrowIcon"
}
