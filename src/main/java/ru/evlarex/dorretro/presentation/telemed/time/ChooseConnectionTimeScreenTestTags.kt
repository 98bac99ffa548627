/*
 * An empty class marked as visible for testing, declaring no members.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ChooseConnectionTimeScreenTestTags
