@file:JvmName("ComposableSingletons\$NpBottomSheetScaffoldSamplesKt")

package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Shared sheet content for the scaffold sample (the drag handle and text of
 * ComposableSingletonsNpBottomSheetScaffoldSamplesKtClosure), built once for every use.
 */
@JvmField
val content: @Composable ColumnScope.() -> Unit =
    ComposableSingletonsNpBottomSheetScaffoldSamplesKtClosure()
