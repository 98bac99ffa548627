package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import androidx.compose.runtime.Composable

/**
 * Composing this preview always throws, so it cannot render in a preview.
 */
internal class ExaminationsScreenExaminationsContentScaffoldPreviewClosure : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The preview content always fails when it is composed.
    throw NullPointerException()
  }
}
