/*
 * A Fragment that hosts a Compose success screen inside a view-binding layout. onCreateView
 * inflates the layout and keeps the binding. onViewCreated puts the composition into the binding's
 * contentView, and onDestroyView drops the binding. The binding!! uses depend on this order, since
 * the binding is non-null only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferTemporarySuspendSuccessBinding

class BackOfferTemporarySuspendSuccessFragment : Fragment() {

    /**
     * This field holds a value only while the fragment's view exists, so the binding does not
     * outlive it.
     */
    private var binding: FragmentBackOfferTemporarySuspendSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBackOfferTemporarySuspendSuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be collected while the fragment instance
        // stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!.contentView) {
            // Ties disposal of the composition to the view tree's lifecycle, which follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // Back closes the whole hosting activity. The safe call does nothing if the
                    // fragment is not attached.
                    BackOfferTemporarySuspendSuccessScreen(
                        date = "01.03.2021",
                        onBackClick = {
                            activity?.finish()
                        },
                        onOkClick = {
                            Log.e("onRepurchaseClick", "onRepurchaseClick")
                        }
                    )
                }
            }
        }
    }
}
