/*
 * Preview body that renders ChangeAvatarSheet with a null state, the do-nothing fake listener and
 * empty padding, or skips to the group end when the changed flags match and the composer is
 * skipping.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

internal class ChangingAvatarScreenPreviewChangeAvatarScreenClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3 == 0x2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChangeAvatarSheet(
                null,
                FakeChangeAvatarUiListener(),
                PaddingValues(),
                composer,
                0x180,
            )
        }
    }
}
