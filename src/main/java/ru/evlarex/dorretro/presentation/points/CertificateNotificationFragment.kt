/*
 * Shows a certificate notification screen and leaves every decision to the host activity, which
 * must implement Listener. The continue button, the back button and the system back gesture each
 * call the listener. Any status change reported by the permission delegate also continues. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.points

import androidx.core.graphics.Insets
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentCertificateNotificationBinding
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.notification.NotificationChannel

class CertificateNotificationFragment : Fragment() {

    /**
     * The cast runs on first use, so a host that lacks Listener fails with ClassCastException only
     * then.
     */
    private val listener by lazy { requireActivity() as Listener }
    private var binding: FragmentCertificateNotificationBinding? = null
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Off first, so the activity's back passes on to the nav host instead of coming here again
                isEnabled = false
                listener.onBackPressed()
            }
        }
    }
    /**
     * Both callback arguments are ignored, so any status change for the OTHER channel moves on
     * exactly like the continue button.
     */
    private val notificationPermissionDelegate = NotificationChannelPermissionDelegateImpl(
        fragment = this,
        channel = NotificationChannel.OTHER,
        onStatusChange = { _, _ -> listener.onContinueClicked() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCertificateNotificationBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice after view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
        binding!!.apply {
            continueButton.setOnClickListener {
                listener.onContinueClicked()
            }
            backButton.setOnClickListener {
                listener.onBackPressed()
            }
        }
        // Only the bottom inset becomes padding; the top, left and right are zero.
        binding!!.content.applyInsets { applyPadding(Insets.of(0, 0, 0, it.bottom)) }
    }

    interface Listener {

        fun onContinueClicked()

        fun onBackPressed()
    }
}
