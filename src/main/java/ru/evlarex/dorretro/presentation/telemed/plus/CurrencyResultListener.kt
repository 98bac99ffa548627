package ru.evlarex.dorretro.presentation.telemed.plus

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.dorretro.core.ui.model.CurrencyUiModel

/**
 * Receives the currency chosen in the currency selection sheet and asks the view model for the
 * tariffs in it. A result without a currency is ignored.
 */
internal class CurrencyResultListener(
    private val fragment: DorretroPlusFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val currency = BundleCompat.getParcelable(result, CURRENCY_KEY, CurrencyUiModel::class.java) ?: return
        fragment.viewModel.setCurrency(currency)
    }

    private companion object {
        /** The bundle key the currency selection sheet puts the chosen currency under. */
        const val CURRENCY_KEY = "currency"
    }
}
