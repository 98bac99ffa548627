/*
 * An empty class, marked as visible for testing, with no members.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DocumentListTestTags
