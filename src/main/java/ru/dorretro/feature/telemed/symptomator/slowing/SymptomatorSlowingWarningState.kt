package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Stable

/**
 * Интерфейс состояния для экрана предупреждения о замедлении.
 *
 * Данный интерфейс непосредственно расширяет [SymptomatorSlowingWarningUiListener],
 * что позволяет использовать его для работы с событиями на экране.
 */
@Stable
interface SymptomatorSlowingWarningState : SymptomatorSlowingWarningUiListener
