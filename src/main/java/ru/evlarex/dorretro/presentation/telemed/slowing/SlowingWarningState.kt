/*
 * A Compose-stable state type that exposes only the screen's UI callbacks.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.Stable

@Stable
public interface SlowingWarningState : SlowingWarningUiListener
