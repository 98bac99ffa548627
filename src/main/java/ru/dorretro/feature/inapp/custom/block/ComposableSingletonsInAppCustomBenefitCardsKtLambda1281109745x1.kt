/*
 * Renders InAppCustomBenefitCards with a fixed list of two left-aligned cards and uneven
 * horizontal padding, packaged as a composable function object.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.InAppContentTextAlignment
import ru.dorretro.core.ui.inapp.InAppContentBenefitCardUiModel

internal class ComposableSingletonsInAppCustomBenefitCardsKtLambda1281109745x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The embedded \n characters force line breaks inside the card texts, and the 32.dp end
        // padding is twice the 16.dp start padding.
        InAppCustomBenefitCards(listOf(InAppContentBenefitCardUiModel("Онлайн-консультации\nс врачами в чате", "Не отвлекаясь от своих дел\nи не тратя время на дорогу.", "123", InAppContentTextAlignment.LEFT), InAppContentBenefitCardUiModel("Безлимитные\nобращения", "Напишите в чат каждый раз, когда болит или «просто спросить».", "123", InAppContentTextAlignment.LEFT)), contentPadding = PaddingValues(start = 16.dp, end = 32.dp))
    }

}
