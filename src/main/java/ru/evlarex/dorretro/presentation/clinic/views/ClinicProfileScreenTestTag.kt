package ru.evlarex.dorretro.presentation.clinic.views

import androidx.annotation.VisibleForTesting

/**
 * Test tags for the clinic profile screen.
 */
@VisibleForTesting
class ClinicProfileScreenTestTag
