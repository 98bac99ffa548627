/*
 * Empty class annotated for test visibility, with no members or constructor parameters.
 */
package ru.dorretro.core.ui.compose.component

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred

@VisibleForTesting
@StabilityInferred(parameters = 0)
public class BottomSheetDecorationTestTags
