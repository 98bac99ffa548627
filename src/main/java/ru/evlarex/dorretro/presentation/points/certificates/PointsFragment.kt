/*
 * Hosts the points screen: a two-page pager of certificate lists tied to a tab layout, with a back
 * button and navigation driven by the host. The host must implement PointsListener. Its startDest
 * is the view model's parameter and, read back through the view model, picks the first page. The
 * binding exists only from onCreateView to onDestroyView, and onViewCreated wires the adapter,
 * tabs, listeners and navigation observer inside that window. refreshEvents exposes the view
 * model's resultLiveData, which the tab listener fires on entering the second tab.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.FragmentPointsBinding
import ru.evlarex.dorretro.presentation.points.InsetsApplyingAction
import ru.evlarex.dorretro.presentation.points.PointsListener
import ru.evlarex.dorretro.presentation.points.PointsStartDest
import ru.evlarex.dorretro.presentation.points.PointsTabContract
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.insets.applyInsets

class PointsFragment : Fragment(), PointsTabContract {

    /**
     * Resolved on first use, which may be the view model's creation; NONE skips locking, so it
     * must only be read from a single thread.
     */
    @JvmField
    internal val listenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, PointsListener::class.java)
    }

    private val viewModelLazy = viewModel<PointsFragmentViewModel> (
        parameters = { parametersOf(
            listenerLazy.value.startDest
        )
        }
    )

    val viewModel: PointsFragmentViewModel
        get() = viewModelLazy.value

    private val tabSelectedListenerLazy = lazy {
        PointsTabSelectedListener(this)
    }

    internal var binding: FragmentPointsBinding? = null

    override val refreshEvents: MutableLiveData<Event<Unit>>
            get() = viewModel.resultLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPointsBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed; the binding!! in
        // onViewCreated relies on onCreateView having set it again.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // установить адаптер для пейджера
            viewPager.let {
                it.adapter = CertificatesFragmentAdapter(
                    childFragmentManager,
                    lifecycle
                )
                // Keeps one neighbouring page alive, so with only two pages both stay created
                // while the user switches tabs.
                it.offscreenPageLimit = 1
            }
            // связать таб-лейаут и вьюпейджер
            TabLayoutMediator(
                tabLayout,
                viewPager,
                PointsTabConfigurator(this@PointsFragment)
            ).attach()

            toolbar.backButton.setOnClickListener(
                PointsClickListener(this@PointsFragment)
            )
            tabLayout.addOnTabSelectedListener(
                tabSelectedListenerLazy.value
            )
            // выбрать стартовый таб
            viewModel.startDest.let {
                // Example: a startDest of USER_CERTIFICATES gives page 1, the
                // UserCertificatesFragment, and any unlisted value gives page 0; false jumps there
                // without animation.
                viewPager.setCurrentItem(
                    when (it) {
                        PointsStartDest.USER_CERTIFICATES,
                        PointsStartDest.GET_TELEMED_CERTIFICATE,
                        -> 1
                        else -> 0
                    },
                    false
                )
            }

            // Observed with the view's lifecycle, so the observer is removed when the view is
            // destroyed and added again for the next view.
            listenerLazy.value
                .navigationEvents
                .observe(
                    viewLifecycleOwner,
                    PointsEventObserver(2, this@PointsFragment)
                )
            appBar.applyInsets(InsetsApplyingAction(5))
        }
    }
}
