/*
 * Holds composable lambdas for the service selection screen as properties of nested singleton
 * objects. Each lambda is built once, and the same instance is reused on every composition. Two of
 * them draw theme-tinted icons, and one draws a centered text row for a lazy list.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import ru.dorretro.feature.appointment.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletons {

    // Composable lambdas shared by the service selection screen
    object SelectClinicServiceScreenKt {
        /**
         * Both icon lambdas pass a null content description, so accessibility services treat the
         * icons as decorative.
         */
        val iconLambda = ComposableLambdaImpl(
            538158084,
            @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cogwheel),
                    contentDescription = null,
                    tint = NpTheme.colors.contentColor,
                )
            },
            false,
        )

        val secondIconLambda = ComposableLambdaImpl(
            55458030,
            @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = NpTheme.colors.contentColor,
                )
            },
            false,
        )

        /**
         * This lambda takes a LazyItemScope, so it only fits as lazy list item content.
         * fillParentMaxWidth stretches the box to the list's full width, and the text sits in its
         * center.
         */
        val itemTitleLambda = ComposableLambdaImpl(
            -762577451,
            @Composable { scope: LazyItemScope ->
                Box(modifier = with(scope) { Modifier.fillParentMaxWidth() }, contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.clinic_service_lambda_text),
                        color = NpTheme.colors.contentColor,
                        style = NpTheme.typography.body,
                    )
                }
            },
            false,
        )
    }
}
