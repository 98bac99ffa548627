/*
 * Singleton composable that emits nothing; placeholderLambda wraps it for the preview.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Composable

// Empty composable content
internal object PlaceholderContent : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
  }
 }
