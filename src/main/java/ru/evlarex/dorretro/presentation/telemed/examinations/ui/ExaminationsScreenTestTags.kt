/*
 * Declares an empty public class annotated as visible for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class ExaminationsScreenTestTags
