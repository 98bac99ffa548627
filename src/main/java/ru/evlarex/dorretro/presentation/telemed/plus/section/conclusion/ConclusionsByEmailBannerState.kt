/*
 * Stable state type that declares nothing beyond ConclusionsByEmailBannerListener's members.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.telemed.plus.ConclusionsByEmailBannerListener

@Stable
interface ConclusionsByEmailBannerState : ConclusionsByEmailBannerListener
