/*
 * State type for the banner section, adding nothing beyond ProlongationBannerSectionListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation

import ru.evlarex.dorretro.presentation.telemed.plus.ProlongationBannerSectionListener

interface ProlongationBannerState : ProlongationBannerSectionListener
