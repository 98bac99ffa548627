/*
 * Declares an empty class, marked VisibleForTesting, that has no members.
 */
package ru.dorretro.feature.settings

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public class SettingsTestTags
