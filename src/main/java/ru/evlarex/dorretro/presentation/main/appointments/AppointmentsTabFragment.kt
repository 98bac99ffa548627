/*
 * Hosts a ViewPager2 with appointment and order tabs, and its view model is built by Koin from the
 * navigation arguments. onViewCreated wires the pager adapter, the tab mediator, the page-change
 * callback, swipe refresh, the tooltip listener and two LiveData observers, all scoped to the view
 * lifecycle. The helper classes reach back into this fragment for its binding and view model, so
 * they must only run between onCreateView and onDestroyView, when the binding is non-null. Page
 * selection drives showTooltip, which reads view-model flags and then tells the view model that a
 * tooltip was shown.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAppointmentsTabBinding
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackUiCallbacks
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.setupSwipeRefresh

internal class AppointmentsTabFragment :
    Fragment(),
    AppointmentsContract,
    AppointmentOrdersContract {
    /**
     * Read lazily from the fragment arguments on first access, which here happens when the view
     * model is created.
     */
    internal val navArgs by navArgs<AppointmentsTabFragmentArgs>()

    /**
     * Internal property getters get a mangled JVM name, and this pins the getter to plain
     * getViewModel.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModel<AppointmentsTabViewModel> {
        // Koin hands these to the view model positionally, so this order must match its
        // constructor parameters.
        parametersOf(navArgs.startDestination, navArgs.initialTab)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access outside that window
     * throws.
     */
    internal var binding: FragmentAppointmentsTabBinding? = null

    private val tabSelectorLazy = lazy { AppointmentsTabTabSelector(this) }
    private val appointmentsTooltipDuration = lazy { AppointmentsTabAppointmentsTooltipDuration(this) }
    private val ordersTooltipDuration = lazy { AppointmentsTabOrdersTooltipDuration(this) }
    /**
     * Held by lazy so that registration and unregistration use the same instance; a new instance
     * would leave the old callback attached.
     */
    private val onPageChangeCallback by lazy { AppointmentsTabPageChangeCallback(this) }
    private val tooltipStateListener by lazy { AppointmentsTabTooltipStateListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAppointmentsTabBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Unregistered before the binding is cleared, because the callback dereferences
        // fragment.binding.
        binding!!.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding!!.apply {
            filterView.isVisible = viewModel.startDestination.isProfile
            filterView.setOnClickListener(AppointmentsTabClickListener(1, this@AppointmentsTabFragment))
            val adapter = AppointmentsTabAdapter(this@AppointmentsTabFragment, viewModel.startDestination)
            pager.adapter = adapter
            // Keeps every page alive off-screen, so with two tabs the limit is 1 and neither page
            // is recreated on switching.
            pager.offscreenPageLimit = adapter.itemCount - 1
            TabLayoutMediator(tabLayout, pager, AppointmentsTabConfigurator(this@AppointmentsTabFragment)).attach()
            pager.registerOnPageChangeCallback(onPageChangeCallback)

            // The tab enum ordinal is used directly as the page index, and the jump is instant
            // rather than animated.
            pager.setCurrentItem(viewModel.initialTab.ordinal, false)

            swipeRefresh.setupSwipeRefresh()
            swipeRefresh.setOnRefreshListener(
                AppointmentsTabRefreshListener(
                    this@AppointmentsTabFragment,
                    this,
                ),
            )

            tooltip.listener = tooltipStateListener
            appBar.doOnApplyStatusBarInsets(NewFeedbackUiCallbacks(23))

            viewModel.appointmentOrdersTotalLiveData.observe(
                viewLifecycleOwner,
                AppointmentsInvokeHandler(0, this),
            )

            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                AppointmentsErrorTabObserver(
                    1,
                    this@AppointmentsTabFragment,
                    this,
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the view model decides whether any
        // initial-tab setup is still pending.
        viewModel.setUpInitialTabIfNeed()
    }

    override fun onPause() {
        super.onPause()
        // Hides the tooltip so it does not stay on screen while the fragment is paused.
        binding!!.tooltip.hide()
    }

    /**
     * These contract members just expose view-model streams to the child pages.
     */
    override val appointmentsLiveData get() = viewModel.refreshEvent
    override val ordersLiveData get() = viewModel.updateEvent
    override val ordersFlow get() = viewModel.viewState
    override val appointmentsFlow get() = viewModel.viewState

    /**
     * Each of these two entry points fills one argument with the position and passes null for the
     * other, unchanged, to the view model.
     */
    override fun selectTab(position: Int) {
        checkStatisticVisits(position, null)
    }

    override fun selectOrder(position: Int) {
        checkStatisticVisits(null, position)
    }

    private fun checkStatisticVisits(
        selectOrder: Int?,
        selectTab: Int?,
    ) {
        viewModel.checkStatisticVisits(selectOrder, selectTab)
    }

    /**
     * Does nothing at all when the counters are not positive. Otherwise it shows the tooltip
     * matching the given tab if its flag is set, notifies the view model, and returns. If the tab
     * does not qualify, it hides any visible tooltip. Example: tab is ORDERS and
     * needShowTooltipForOrders is false, so the tooltip is hidden.
     */
    fun showTooltip(tab: AppointmentsTab) {
        // Tooltips are shown only once at least one of the counters is positive
        if (viewModel.isStatisticCountersGreaterZero) {
            // Both flags are read before anything is shown, so the view-model update inside a
            // branch cannot affect the check.
            val needShowTooltipForAppointments = viewModel.needShowTooltipForAppointments
            val needShowTooltipForOrders = viewModel.needShowTooltipForOrders
            val tooltip = binding!!.tooltip
            if (tab.isAppointments && needShowTooltipForAppointments) {
                tooltip.showText(
                    R.string.tooltip_appointments_tab_title,
                    appointmentsTooltipDuration.value,
                )
                viewModel.shouldHideTooltipForAppointmentsTab()
                return
            }
            if (tab.isOrders && needShowTooltipForOrders) {
                tooltip.showText(
                    R.string.tooltip_my_orders_tab_title,
                    ordersTooltipDuration.value,
                )
                viewModel.shouldHideTooltipForOrdersUpdatesTab()
                return
            }
            tooltip.hide()
        }
    }

    companion object
}
