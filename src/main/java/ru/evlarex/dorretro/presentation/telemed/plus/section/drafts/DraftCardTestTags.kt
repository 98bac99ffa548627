/*
 * Empty class marked VisibleForTesting that declares no members of its own.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DraftCardTestTags
