package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.StringResources_androidKt

/**
 * Backtick names such as `lambda-1` break the usual property naming, so this lint warning is
 * silenced.
 */
@Suppress("PrivatePropertyName")
internal object ComposableSingletonsBackOfferGeneralBenefitsScreen {

    /**
     * Each composable lambda is built once and shared, so recompositions reuse the same instance.
     * The integer key must stay unique per lambda.
     */
    val `lambda-1` = composableLambdaInstance(485398975, false) { _: RowScope, composer: Composer, changed: Int ->

        if ((changed and 0x11) == 16 && composer.j()) composer.F() else {
            TextKt

                .b(
                    StringResources_androidKt.d(composer, 2132017567),
                    (null),
                    0L,
                    0L,
                    (null),
                    (null),
                    (null),
                    0L,
                    (null),
                    (null),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (null),
                    (null),
                    composer, 0,
                    0, 131070
                )
        }

    }

    /**
     * Same shape as lambda-1, but it shows a different string resource.
     */
    val `lambda-2` = composableLambdaInstance(-1944475224, false) { scope: RowScope, composer: Composer, changed: Int ->

        if ((changed and 0x11) == 16 && composer.j()) composer.F() else {
            TextKt

                .b(
                    StringResources_androidKt.d(composer, 2132017566),
                    (null),
                    0L,
                    0L,
                    (null),
                    (null),
                    (null),
                    0L,
                    (null),
                    (null),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (null),
                    (null),
                    composer, 0,
                    0, 131070
                )
        }

    }

    /**
     * This lambda has no RowScope receiver, so its flags are tested with mask 3 against 2 instead
     * of 0x11 against 16.
     */
    val `lambda-3` = composableLambdaInstance(-764165339, false) { composer: Composer, changed: Int ->

        if ((changed and 3) == 2 && composer.j()) composer.F() else {

            TextKt

                .b(
                    StringResources_androidKt.d(composer, 2132017629), (null), 0L,
                    0L,
                    (null),
                    (null),
                    (null),
                    0L,
                    (null),
                    (null), 0L,
                    0, false, 0, 0, (null), (null), composer, 0, 0,
                    131070
                )
        }
    }
}
