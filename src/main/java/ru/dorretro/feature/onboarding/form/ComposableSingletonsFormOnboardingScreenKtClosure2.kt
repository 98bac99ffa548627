/*
 * Draws the ic_auth_arrow drawable as an Icon with a null content description; the skip test is
 * inverted here, so composing is the first branch and skipping the else.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import ru.dorretro.feature.onboarding.R

internal object ComposableSingletonsFormOnboardingScreenKtClosure2 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 2 || !composer.skipping) {
            Icon(painterResource(R.drawable.ic_auth_arrow, composer, 0x0), null, null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    } }
