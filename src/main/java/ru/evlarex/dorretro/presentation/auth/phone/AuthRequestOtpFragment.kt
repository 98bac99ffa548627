/*
 * Shows the screen where the user enters a phone number to request a one-time code, or signs in
 * with VK ID instead. onCreateView inflates the layout and keeps the binding. onViewCreated then
 * sizes the background, sets the Compose content and the click listeners, restores the phone text
 * from the view model and starts observing events and errors. onDestroyView copies the typed phone
 * back into the view model so it outlives the view. The OTP receiver is registered in onStart and
 * unregistered in onStop, and user actions are reported to a listener found on the parent fragment
 * or the activity.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.vk.id.VKID
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAuthRequestOtpBinding
import ru.dorretro.core.ui.broadcast.OtpReceiver
import ru.dorretro.core.ui.extensions.applyBottomInsets
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.applyTopInsets
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.view.PhoneMaskTextInputLayout

class AuthRequestOtpFragment :
    Fragment(),
    AndroidScopeComponent {

    /**
     * Koin scope tied to this fragment; it is created on the first read of scope.
     */
    private val scopeLazy = fragmentScope()

    /**
     * The parent fragment is checked before the host activity, and the first read throws if
     * neither implements the listener. NONE mode adds no locking, so read it from the main thread
     * only.
     */
    private val listenerLazy = lazy(LazyThreadSafetyMode.NONE) {
        parentFragment as? AuthRequestOtpListener
            ?: activity as? AuthRequestOtpListener
            ?: throw RuntimeException(
                "${AuthRequestOtpListener::class.java.simpleName} must implemented by parent fragment or activity",
            )
    }

    /**
     * Forwards events from the masked phone input: mask choice, keyboard, typing analytics and
     * clearing the phone error.
     */
    private val phoneMaskTextInputLayoutListener by lazy(LazyThreadSafetyMode.NONE) {
        AuthRequestOtpProvider(this, 2).invoke() as PhoneMaskTextInputLayout.Listener
    }

    private val viewModelLazy = viewModel<AuthRequestOtpViewModel>()

    /**
     * Created once per fragment instance and reused across every start and stop cycle.
     */
    private val otpReceiverLazy = lazy(LazyThreadSafetyMode.NONE) { AuthRequestOtpProvider(this, 0).invoke() as OtpReceiver }

    /**
     * Non-null only between onCreateView and onDestroyView; code outside that window that uses !!
     * will throw.
     */
    internal var binding: FragmentAuthRequestOtpBinding? = null

    override val scope: Scope
        get() = scopeLazy.value

    val listener: AuthRequestOtpListener
        get() = listenerLazy.value

    val viewModel: AuthRequestOtpViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_auth_request_otp, container, false)
        binding = FragmentAuthRequestOtpBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // This must run before binding is set to null, so the typed phone can be restored in
        // onViewCreated when the view is recreated.
        viewModel.phoneText.value = binding!!.phoneInput.editPhone
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver gets broadcasts only while the
        // fragment is started.
        otpReceiverLazy.value.apply { registerReceiver(requireContext()) }
    }

    override fun onStop() {
        super.onStop()
        otpReceiverLazy.value.apply { unregisterReceiver(requireContext()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        val context = requireContext()

        // Background height is 120/360 of the screen width
        val imgBackground = binding.imgBackground
        // Example: a width of 1080 px gives 120 × 1080 / 360 = 360 px. A width of 1000 px gives
        // 333.33, which HALF_UP at the dividend's zero scale turns into 333.
        val baseWidth = BigDecimal(360)
        val baseHeight = BigDecimal(120)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // API 30 and above read the current window bounds. Older versions fill the metrics with
        // the real display size, both in pixels.
        val screenWidth = if (Build.VERSION.SDK_INT >= 30) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            windowManager.defaultDisplay.getRealMetrics(metrics)
            metrics.widthPixels
        }
        val backgroundHeight = baseHeight
            .multiply(BigDecimal(screenWidth))
            .divide(baseWidth, RoundingMode.HALF_UP)
            .toInt()
        imgBackground.updateLayoutParams<ViewGroup.LayoutParams> {
            height = backgroundHeight
        }

        binding.composeView.apply {
            // The composition is disposed with the view's lifecycle rather than the fragment's,
            // matching the binding's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(AuthRequestOtpFragmentInitViewsClosure1x1x1(this@AuthRequestOtpFragment))
        }

        binding.btnRequestOtp.setOnClickListener(AuthRequestOtpClickListener(this, binding, 0))

        binding.phoneInput.listener = phoneMaskTextInputLayoutListener
        // Brings back the value saved in onDestroyView; on the first creation this is whatever
        // phoneText starts with.
        binding.phoneInput.editPhone = viewModel.phoneText.value

        binding.btnSecondary.setOnClickListener { listener.onPolicyClicked() }

        // A new VKID is created on each view creation and handed to the VK button's click
        // listener.
        val vkId = VKID(context)
        binding.textOrEnterWith.visibility = View.VISIBLE
        binding.btnVk.apply {
            visibility = View.VISIBLE
            setOnClickListener(AuthRequestOtpClickListener(this@AuthRequestOtpFragment, vkId, 1))
        }

        // Collects the screen events only while the view lifecycle is at least STARTED, and the
        // job is cancelled when the view is destroyed.
        AuthRequestOtpFragmentSetObserversLambdaInlinedMapNotNullClosure14x1(
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED),
        )
            .onEach(AuthRequestOtpFragmentSetObserversClosure1x2(this, viewModel))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Null messages are skipped; each non-null one is shown as a toast on the activity.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) requireActivity().showToast(message)
        }
        // Any result under this key makes the view model emit HideKeyboard; the result bundle
        // itself is ignored.
        setFragmentResultListener(KEY_REQUEST_UPDATE_PHONE_MASK) { _, _ ->
            viewModel.emit(AuthRequestOtpEvent.HideKeyboard)
        }

        // Pads the bottom spacer by the reported bottom inset so content stays clear of it.
        binding.bottomSpace.applyBottomInsets { insetView, insets ->
            insetView.updatePadding(bottom = insets.bottom)
        }

        binding.topSpace.applyTopInsets { insetView, insets ->
            insetView.updatePadding(top = insets.top)
        }

        binding.scrollView.applyInsetsPadding(insetsType = 2)
    }

    companion object {
        private const val KEY_REQUEST_UPDATE_PHONE_MASK = "KEY_REQUEST_UPDATE_PHONE_MASK"

        /**
         * Returns null when no fragment has this tag or when the tagged fragment is of another
         * type.
         */
        fun findMobileIdBottomSheet(manager: FragmentManager) =
            manager.findFragmentByTag("MobileIdBottomSheet") as? MobileIdBottomSheet
    }
}
