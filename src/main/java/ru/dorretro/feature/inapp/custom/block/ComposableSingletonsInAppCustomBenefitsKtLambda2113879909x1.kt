/*
 * Renders InAppCustomBenefits with five fixed benefit items and 16.dp padding on every side,
 * packaged as a composable function object.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.BenefitItemUiModel

internal class ComposableSingletonsInAppCustomBenefitsKtLambda2113879909x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        InAppCustomBenefits(listOf(BenefitItemUiModel("Самостоятельно выбирайте врача из тех, что на смене", ""), BenefitItemUiModel("Добавляйте врачей в «Любимые»", ""), BenefitItemUiModel("Выбирайте время подключения «Любимого» врача", ""), BenefitItemUiModel("Подключите приоритет в\u00a0очереди к врачу", ""), BenefitItemUiModel("Возобновляйте чат с врачом без\u00a0ограничений", "")), Modifier.padding(16.dp))
    }

}
