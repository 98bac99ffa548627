package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.runtime.Stable

/**
 * Defaults for [PicturesListSection] component.
 */
@Stable
public class PicturesListDefaults internal constructor()
