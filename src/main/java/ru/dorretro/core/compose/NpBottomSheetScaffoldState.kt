package ru.dorretro.core.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Stable

/**
 * Состояние [NpBottomSheetScaffold].
 */
@ExperimentalMaterial3Api
@Stable
public class NpBottomSheetScaffoldState(
  public val bottomSheetState: SheetState,
  public val slideMessageHost: SlideMessageHostState,
)
