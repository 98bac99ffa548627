/*
 * Shows a notification prompt inside a parent fragment that must implement NotificationListener.
 * Tapping allow hands control to a permission delegate for the RESPONSES channel, while declining
 * or pressing back calls onConfirm on the parent. The view binding exists only between
 * onCreateView and onDestroyView. The back callback is registered with the view lifecycle owner,
 * so it is removed along with the view.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.evlarex.dorretro.databinding.FragmentFeedbackNotificationBinding
import ru.evlarex.dorretro.presentation.deeplink.InsetsApplierAction
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.notification.NotificationChannel

class FeedbackNotificationFragment : Fragment() {

    private var binding: FragmentFeedbackNotificationBinding? = null

    val notificationListener by lazy {
        // Resolved on first use; throws if there is no parent fragment or if the parent does not
        // implement NotificationListener.
        requireParentFragment() as NotificationListener
    }

    private val backPressedCallback by lazy {
        FeedbackNotificationBackPressedCallback(fragment = this)
    }

    private val notificationPermissionDelegate =
        NotificationChannelPermissionDelegateImpl(
            this,
            NotificationChannel.RESPONSES,
            NotificationToggleHandler(this)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackNotificationBinding.inflate(inflater, container, false)
        return checkNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        with(checkNotNull(binding)) {
            btnAllow.setOnClickListener {
                notificationPermissionDelegate.requestPermissionOrOpenSettings()
            }
            btnNotNotify.setOnClickListener {
                notificationListener.onConfirm()
            }
        }
        checkNotNull(binding).contentLayout.applyInsets(InsetsApplierAction(29))
    }
}
