/*
 * Memberless class whose visibility is marked as widened for test use.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class MyHealthTestTags
