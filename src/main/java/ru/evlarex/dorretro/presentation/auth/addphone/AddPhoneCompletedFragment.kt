/*
 * Shows the final screen of the add-phone flow and passes every user action to the host activity
 * through AddPhoneCompletedListener. When the navigation arguments carry a PhoneAlreadyExistError,
 * the screen shows the error's message. Inside that message, the contact e-mail becomes a tappable
 * link that asks the host to open an e-mail to that address. Without an error, the layout's
 * default texts stay in place. The Done button and the back press both go to the listener.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAddPhoneCompletedBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.ScreenActionHandler
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets

class AddPhoneCompletedFragment : Fragment() {

  private val args: AddPhoneCompletedFragmentArgs by navArgs<AddPhoneCompletedFragmentArgs>()
  /**
   * Lazy because the listener is the host activity, which is only reachable once the fragment is
   * attached.
   */
  private val listener by lazy { requireActivity() as AddPhoneCompletedListener }
  /**
   * Holds a value only between onCreateView and onDestroyView, so the `!!` uses are valid only
   * while the view exists.
   */
  private var binding: FragmentAddPhoneCompletedBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentAddPhoneCompletedBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The callback is tied to the view lifecycle, so a back press ends the flow through the
    // listener instead of popping this screen.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        listener.onBackRequested()
      }
    })

    binding!!.apply {
      // The block runs only when an error was passed, and message and contactEmail are read from
      // that error.
      args.error?.run {
        tvTitle.text = getString(R.string.add_phone_completed_success_title)

        val errorText = SpannableStringBuilder()
          .append(message)

        val context = requireContext()
        // theme attribute resolved for the e-mail link color
        val colorLink = context.resolveAttributeData(R.attr.colorTextLinkSecondary)
        val linkStartOffset = errorText.indexOf(contactEmail)
        val linkEndOffset = linkStartOffset.plus(contactEmail.length)
        if (linkStartOffset >= 0) {
          errorText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
              listener.openEmail(contactEmail)
            }
          }, linkStartOffset, linkEndOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          errorText.setSpan(ForegroundColorSpan(colorLink), linkStartOffset, linkEndOffset, 0)
          errorText.setSpan(StyleSpan(Typeface.NORMAL), linkStartOffset, linkEndOffset, 0)
          errorText.setSpan(UnderlineSpan(), linkStartOffset, linkEndOffset, 0)
        }
        // Stores an immutable copy of the built text.
        tvError.text = SpannedString(errorText)
        // Without this movement method, the ClickableSpan would not receive taps.
        tvError.movementMethod = LinkMovementMethod.getInstance()

        ivError.setImageResource(R.drawable.ic_close_96)
        ivLogo.setImageResource(R.drawable.ic_why_do_we_need_phone_number)
      }

      buttonDone.setOnClickListener { listener.onDoneClicked() }
      // The button keeps clear of the navigation bar (its margins take the bar's insets).
      buttonDone.doOnApplyNavigationBarsInsets(ScreenActionHandler(3))
    }
  }
}
