/*
 * Declares an empty internal class with no members, visible for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class ExaminationsErrorHandlerTestTags
