/*
 * Shows the diary carousel section in a preview with fake data from FakeTelemedDataProvider. It
 * passes null as the first argument and tags the modifier for Sentry under a fixed name.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

/**
 * Preview-обёртка для блока карусели дневников.
 */
internal class PatientsProfileDiariesSectionPreviewPicturesTileSectionClosure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    PatientsProfileDiariesSection(
      null,
      block = FakeTelemedDataProvider.patientsProfilesDiariesBlock,
      modifier = Modifier.sentryTag("PreviewPicturesTileSection")
    )
  }
}
