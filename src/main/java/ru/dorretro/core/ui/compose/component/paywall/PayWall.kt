package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.payments.model.TariffsTargetGroupType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.DorretroPlusLogo
import ru.dorretro.core.ui.model.TariffsUiModel

/**
 * The tariffs laid out as their target group asks: VERTICAL as equal cards in one row
 * ([TariffsList]), HORIZONTAL as full-width cards one above the other ([HorizontalPayWall]).
 * DEFAULT also uses the full-width cards until its own row layout (TariffsRow) is written.
 * A click reports the id of the tariff to [selectTariff].
 */
@Suppress("LongParameterList")
@Composable
fun PayWallByType(
    content: TariffsUiModel,
    selectTariff: (Int?) -> Unit,
    currentPlanId: Int?,
    modifier: Modifier = Modifier,
    alternativePlanId: Int? = null,
    isPayWallEnabled: Boolean = true,
    showDiscount: Boolean = true,
    isLoading: Boolean = false,
) {
    when (content.targetGroup.type) {
        TariffsTargetGroupType.VERTICAL -> TariffsList(
            data = content,
            onTariffClick = { selectTariff(it.id) },
            selectedId = currentPlanId,
            modifier = modifier,
            scrollIndex = alternativePlanId,
            isEnabled = isPayWallEnabled,
            showDiscount = showDiscount,
            isLoading = isLoading,
        )

        TariffsTargetGroupType.HORIZONTAL, TariffsTargetGroupType.DEFAULT -> HorizontalPayWall(
            data = content,
            onTariffClick = { selectTariff(it.id) },
            selectedTariffId = currentPlanId,
            modifier = modifier,
            preSelectedTariffId = alternativePlanId,
            enabled = isPayWallEnabled,
            allowExpand = showDiscount,
            isLoading = isLoading,
        )
    }
}

/**
 * The header above the tariffs: the plus logo and the call to choose a tariff.
 */
@Composable
fun PayWallHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DorretroPlusLogo()
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.paywall_header_title),
            modifier = Modifier.fillMaxWidth(),
            style = NpTheme.typography.h2,
            color = NpTheme.colors.textPrimary,
        )
    }
}
