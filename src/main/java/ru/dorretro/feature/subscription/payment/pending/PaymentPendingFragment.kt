/*
 * Hosts the pending-payment Compose screen in a fragment view and reacts to one-shot events from
 * the view model. onCreateView inflates and stores the binding, onViewCreated sets the Compose
 * content and starts collecting events tied to the view lifecycle, and onDestroyView clears the
 * binding. The screen's flow type comes from the view model's arguments, and its button click goes
 * straight to the view model.
 */
package ru.dorretro.feature.subscription.payment.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.evlarex.domain.Event
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.inapp.InAppLazyFactory
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentPaymentPendingBinding

public class PaymentPendingFragment : Fragment() {
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public var binding: FragmentPaymentPendingBinding? = null

  private val args by lazy(InAppLazyFactory(28, this))

  private val viewModel: PaymentPendingViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
      getViewModel<PaymentPendingViewModel>()
  }

  private val navigator: SubscriptionFlowNavigator by lazy(
      mode = LazyThreadSafetyMode.SYNCHRONIZED
  ) { get<SubscriptionFlowNavigator>() }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = FragmentPaymentPendingBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    this.binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The !! relies on onCreateView having already set the binding.
    this.binding!!.contentView.apply {
      // Disposes the composition when the fragment's view tree lifecycle is destroyed, not merely
      // on detach.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        NpTheme(false) {
          PaymentPendingScreen(
              type = viewModel.args.paymentFlowType,
              onOkClick = viewModel::onOkClick,
          )
        }
      }
    }
    viewModel
      .events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { e: Event<PaymentPendingEvent> -> e.getContentIfNotHandled() }
      .onEach(PaymentPendingFragmentSetObserversClosure2(this))
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  public companion object
}
