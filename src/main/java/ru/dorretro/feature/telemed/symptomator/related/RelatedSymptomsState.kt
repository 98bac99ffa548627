package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.runtime.Stable

/**
 * Stable marker interface implemented for the related symptoms screen.
 */
@Stable
interface RelatedSymptomsState
