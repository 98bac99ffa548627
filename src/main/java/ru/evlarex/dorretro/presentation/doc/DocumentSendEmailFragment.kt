/*
 * Shows a screen that explains how to send a document by email to a fixed address from resources,
 * with buttons to open a mail app, copy the address or close. onCreateView inflates the binding,
 * onViewCreated fills in the text and wires the clicks, and onDestroyView drops the binding, so it
 * is non-null only between those two calls. The view model supplies the analytics logger used to
 * record the screen opening.
 */
package ru.evlarex.dorretro.presentation.doc

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.analytics.models.events.MyDocsAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentDocumentSendEmailBinding
import ru.dorretro.core.ui.extensions.appendBold
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.applyInsetsMargin
import ru.dorretro.core.ui.extensions.applyInsetsPadding
import ru.dorretro.core.ui.extensions.resolveAttributeData

class DocumentSendEmailFragment : Fragment() {

    val viewModel by viewModel<DocumentSendEmailViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: FragmentDocumentSendEmailBinding? = null
    private val scope: Scope by lazy { getKoinScope() }
    private val navArgs by navArgs<DocumentSendEmailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentDocumentSendEmailBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView runs before this and sets the binding, so it is not null here.
        val binding = binding!!

        // A null state means a fresh open rather than a recreation, so the event is logged once
        // per opening and not again after rotation.
        if (savedInstanceState == null) {
            viewModel.analyticsLogger.logEvent(
                event = MyDocsAnalytics(
                    mapOf(
                        "eventaction" to "add_file",
                        "flow" to "my_docs",
                        "eventlabel" to "email_screen_open",
                        "file_type" to MedDocsFileType.EMAIL.value,
                        "send_button" to true,
                    )
                )
            )
        }

        // The navigation argument named email is used as the file name in the description.
        val fileName = navArgs.email

        val email = getString(R.string.fast_downloads_email_address)
        // Built as the formatted description, then the name in bold, then the name in the
        // side_nav_bar colour, and frozen into an immutable SpannedString.
        val descriptionMessage = SpannableStringBuilder().apply {
            append(
                getString(R.string.docs_send_email_screen_description, fileName)
            )
            appendBold(fileName)
            appendColored(requireContext().resolveAttributeData(R.attr.side_nav_bar), fileName)
        }.let(::SpannedString)

        binding.descriptionText.text = descriptionMessage

        binding.closeButton.setOnClickListener { _ ->
            findNavController().popBackStack()
        }

        // The message/rfc822 type and EXTRA_EMAIL holding the address let mail apps prefill the
        // recipient.
        binding.sendEmailLayout.setOnClickListener { _ ->
            startActivity(
                Intent(Intent.ACTION_SEND, email.toUri()).apply {
                    type = "message/rfc822"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                }
            )
        }

        binding.copyEmailButton.setOnClickListener { _ ->
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // getSystemService may return null, and then copying does nothing; the label and the
            // text are both the address.
            clipboard?.setPrimaryClip(ClipData.newPlainText(email, email))
        }

        // Insets push the close button down by their top, and lift the copy button and content
        // layout by their bottom, as padding and margin respectively.
        binding.closeButton.applyInsets { target, insets -> target.updatePadding(top = insets.top) }
        binding.copyEmailButton.applyInsetsPadding { target, insets -> target.updatePadding(bottom = insets.bottom) }
        binding.contentLayout.applyInsetsMargin { target, insets ->
            target.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottom }
        }
    }
}
