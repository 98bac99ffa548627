package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

internal val MediumButtonLambda: Function3<RowScope, Composer, Int, Unit> =
    { _: RowScope, composer: Composer, i: Int ->
        if (i and 0x11 != 16 || !composer.j()) {
            TextKt.b(
                StringResources_androidKt.d(composer, 2132017840), SentryModifier.a("<anonymous>"), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            // Skipping keeps the group's earlier output in place of drawing the text again.
            composer.F()
        }
    }
