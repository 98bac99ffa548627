package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * Backtick names such as `lambda-1` break the usual property naming, so this lint warning is
 * silenced.
 */
@Suppress("PrivatePropertyName")
internal object ComposableSingletonsBackOfferGeneralBenefitsScreen {

    /**
     * Each composable lambda is built once and shared, so recompositions reuse the same instance.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.back_offer_general_cancel))
    }

    /**
     * Same shape as lambda-1, but it shows a different string resource.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.back_offer_general_stay))
    }

    /**
     * This lambda has no RowScope receiver.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.back_offer_title))
    }
}
