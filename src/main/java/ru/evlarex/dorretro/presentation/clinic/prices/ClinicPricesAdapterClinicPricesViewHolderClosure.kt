/*
 * Composable content for a clinic prices view holder, which wraps the holder's content lambda in
 * NpTheme with darkTheme fixed to false.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesAdapter.ClinicPricesViewHolder
import ru.dorretro.core.compose.theme.NpTheme

internal class ClinicPricesAdapterClinicPricesViewHolderClosure(
    private val holder: ClinicPricesViewHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(darkTheme = false, content = ClinicPricesAdapterClinicPricesViewHolderClosure1x1(holder))
    }
}
