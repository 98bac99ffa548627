/*
 * Click callback for the referral banner, marked immutable for Compose.
 */
package ru.dorretro.core.ui.compose.component.referral

import androidx.compose.runtime.Immutable

@Immutable
public interface ReferralBannerListener {
    public fun onReferralBannerClick()
}
