/*
 * Shows the final screen of the phone change flow. With no error in the navigation arguments, the
 * layout keeps its default content. With a PhoneAlreadyExistError, the title switches to the error
 * title, and the contact e-mail inside the message becomes a colored, bold, underlined link that
 * passes the address to the listener. Pressing back confirms the result through the listener,
 * while the action button dismisses it.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.databinding.FragmentEditPhoneResultBinding
import ru.dorretro.feature.settings.userinfo.EditPhoneResultListener

class EditPhoneResultFragment : Fragment() {

    /**
     * Resolved through FragmentListenerUtils on first access, without synchronization.
     */
    private val listener: EditPhoneResultListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditPhoneResultListener::class.java) }
    }
    private val navArgs: EditPhoneResultFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared so the fragment does not
     * hold the destroyed view hierarchy.
     */
    private var binding: FragmentEditPhoneResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEditPhoneResultBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.onResultConfirm()
            }
        })

        val binding = binding!!

        navArgs.error?.let { error ->
            binding.textTitle.text = getString(R.string.edit_phone_confirmation_error_title)
            val errorText = buildSpannedString {
                append(error.message)
                val color = requireContext().resolveAttributeData(R.attr.colorPrimary)
                // highlight the contact inside the message and make it clickable
                val start = indexOf(error.contactEmail)
                if (start >= 0) {
                    val end = start + error.contactEmail.length
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) = listener.onPhoneResult(error.contactEmail)
                    }
                    setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(color), start, end, 0)
                    setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                    setSpan(UnderlineSpan(), start, end, 0)
                }
            }
            binding.textMessage.text = errorText
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            binding.textMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.buttonAction.setOnClickListener { listener.onResultDismiss() }
        binding.layoutRoot.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }
}
