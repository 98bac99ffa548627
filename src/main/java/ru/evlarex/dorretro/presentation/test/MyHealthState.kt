/*
 * Memberless marker type for the health screen state, marked stable for Compose.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.Stable

@Stable
public interface MyHealthState
