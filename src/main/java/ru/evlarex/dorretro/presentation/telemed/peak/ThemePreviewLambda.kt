/*
 * Unlike the other lambdas in this package it is a class, not an object; its invoke composes
 * PeakHoursPreviewComposable inside NpTheme with false as the first argument.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.runtime.Composer

import ru.dorretro.core.compose.theme.NpTheme

internal class ThemePreviewLambda :
    Function2<
        Composer,
        Int,
        Unit
    > {
      public override fun invoke(composer: Composer, changed: Int) {
        // Draw unless the composer allows skipping this group
        if ((changed and 3) != 2 || !composer.j()) {
          NpTheme(false, PeakHoursPreviewComposable, composer, 48)
        } else {
          composer.F()
        }
      }
    }
