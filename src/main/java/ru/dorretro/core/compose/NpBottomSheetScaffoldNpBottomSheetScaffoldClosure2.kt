/*
 * Adapts the stored sheet settings into a no-argument composable slot. Each invocation reads the
 * SheetState held by the scaffold state and forwards it to NpStandardBottomSheet, which does the
 * drawing. The size, swipe, shape, colour and elevation values and the column content go along
 * with it.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Слот контента листа для [NpBottomSheetScaffold].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class NpBottomSheetScaffoldNpBottomSheetScaffoldClosure2(
  private val scaffoldState: NpBottomSheetScaffoldState,
  private val sheetOffset: Dp,
  private val peekHeight: Dp,
  private val dragEnabled: Boolean,
  private val shape: RoundedCornerShape,
  private val containerColor: Color,
  private val contentColor: Color,
  private val tonalElevation: Dp,
  private val shadowElevation: Dp,
  private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
  /**
   * Values go through unchanged except for the swapped height pair: dragEnabled becomes
   * sheetSwipeEnabled, and the content lambda keeps its ColumnScope receiver.
   */
  @Composable
  override fun invoke() {
    val state: SheetState = scaffoldState.bottomSheetState
    // The scaffold's sheetOffset (its min height) is passed as the peek height, and peekHeight (its
    // max height) as the sheet height.
    NpStandardBottomSheet(
      state = state,
      peekHeight = sheetOffset,
      sheetHeight = peekHeight,
      sheetSwipeEnabled = dragEnabled,
      shape = shape,
      containerColor = containerColor,
      contentColor = contentColor,
      sheetTonalElevation = tonalElevation,
      sheetShadowElevation = shadowElevation,
      sheetContent = content,
    )
  }
}
