/*
 * Acts as both a plain function and an Observer, choosing its work by kind. Kind 0 writes an Int
 * count into the orders tab's CounterTabView. Any other kind reads a ContentState against the view
 * model's skipUpdateEvents flag. The target must match the kind, or the casts throw
 * ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import androidx.lifecycle.Observer
import ru.evlarex.dorretro.databinding.FragmentAppointmentsTabBinding
import ru.evlarex.dorretro.presentation.common.view.CounterTabView
import ru.dorretro.core.ui.model.ContentState

/** Kind 0 shows the orders count on its tab; any other kind tells whether a loading state is to be skipped. */
internal class AppointmentsInvokeHandler(
    private val kind: Int,
    private val target: Any
) : (Any) -> Any, Observer<Any> {

    /**
     * Observer updates go through invoke, and its result is dropped here.
     */
    override fun onChanged(value: Any) {
        invoke(value)
    }

    override fun invoke(args: Any): Any {
        return when (kind) {
            0 -> {
                val count = args as Int
                val tab = (target as FragmentAppointmentsTabBinding)
                    .tabLayout
                    .getTabAt(AppointmentsTab.ORDERS.ordinal)
                (tab?.customView as? CounterTabView)?.total = count
                Unit
            }

            else -> {
                val state = args as ContentState
                val viewModel = target as AppointmentsViewModel
                // Content clears the flag, so only loading before content can be skipped. With the
                // flag true, a loading state returns true; after content arrives, later loading
                // states return false.
                if (state.isContent) {
                    viewModel.skipUpdateEvents = false
                }
                viewModel.skipUpdateEvents && state.isLoading
            }
        }
    }
}
