/*
 * Renders the last item of the medical diaries list at full width, at least 260.dp tall, with
 * 16.dp padding. Its click handler is created once under remember and kept across recompositions.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsPatientsProfileDiariesSectionKtClosure2 : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    @Suppress("UNCHECKED_CAST")
    val onClick = remember { PatientsDiariesStateInit(0) } as () -> Unit
    MedDiariesLastItem(onClick, Modifier.fillMaxWidth(1.0f).heightIn(min = 260.dp), PaddingValues(16.dp))
  }
}
