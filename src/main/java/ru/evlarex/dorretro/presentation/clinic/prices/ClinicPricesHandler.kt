/*
 * Routes observed values for the clinic prices screen through one single-argument callback, chosen
 * by kind: one-shot refresh events refresh the prices or promotions adapter, while a content state
 * and a flag switch view visibility.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.ContentState

class ClinicPricesHandler(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as Event<Unit>
                // getContentIfNotHandled hands out the content once, so a re-delivered event does
                // not refresh a second time.
                it.getContentIfNotHandled()?.let {
                    target as ClinicPricesFragment
                    target.pricesAdapter.refresh()
                }
            }

            1 -> {
                it as ContentState
                target as ClinicPricesFragment
                // binding!! throws if a value arrives while the fragment has no view.
                target.binding!!.errorLayout.root.isVisible = it.isError
                target.binding!!.progress.isVisible = it.isLoading
                target.binding!!.textEmpty.isVisible = it.isEmpty
                // For the empty state both the list and the empty text are visible.
                target.binding!!.recyclerPrices.isVisible = it.isContentOrEmpty()
            }

            2 -> {
                it as Boolean
                target as ClinicPricesFragment
                target.binding!!.viewFirstAppointmentLabel.isVisible = it
            }

            else -> {
                it as Event<Unit>
                ClinicPricesAdapter.ClinicPromotionsViewHolder.zeroValue
                it.getContentIfNotHandled()?.let {
                    target as ClinicPricesPromotionsAdapter
                    target.refresh()
                }
            }
        }
    }
}
