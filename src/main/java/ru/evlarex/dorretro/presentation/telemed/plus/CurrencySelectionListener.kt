/*
 * Reacts to a currency picked on another screen. It reads the currency from the result bundle,
 * cancels the tariff load that is running, and starts a new load for that currency's code. The new
 * job is stored on the view model so the next pick can cancel it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.dorretro.core.ui.model.CurrencyUiModel

/**
 * Applies the currency returned to [DorretroPlusFragment] and reloads the tariffs for it.
 */
class CurrencySelectionListener(
    private val fragment: DorretroPlusFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // A bundle without a "currency" entry is ignored and nothing is reloaded.
        val currency = BundleCompat.getParcelable(bundle, "currency", CurrencyUiModel::class.java)
            ?: return
        val viewModel = fragment.viewModel
        viewModel.job?.cancel()
        val params = viewModel.createTariffsParams(currencyCode = currency.code)
        // Only the first emission is taken, so the flow ends and onCompletion runs after one
        // result.
        viewModel.getTariffs(params)
            .take(1)
            .onStart(DorretroPlusViewModelSetCurrencyClosure(viewModel))
            .onEach(DorretroPlusViewModelSetCurrencyClosure2(viewModel))
            .onCompletion(DorretroPlusViewModelSetCurrencyClosure3(viewModel))
            .also { viewModel.job = it.launchIn(viewModel.viewModelScope) }
    }
}
