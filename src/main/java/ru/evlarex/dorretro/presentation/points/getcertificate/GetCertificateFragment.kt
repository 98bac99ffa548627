/*
 * Shows the certificate purchase screen for a points balance: it reads the certificate from the
 * view model's arguments, renders a pluralized points title, and wires an email field and a buy
 * button to GetCertificateViewModel. Email text and error flow from the view model's field state
 * into the views while the view lifecycle is at least STARTED, and each edit flows back through
 * onEditableChanged. The loading state disables the buy button, each buy result is passed to
 * GetCertificateListener.onSubmit, and errors are shown as toasts. Both listeners are looked up
 * through FragmentListenerUtils on first use.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentGetCertificateBinding
import ru.evlarex.dorretro.presentation.points.PointsListener
import ru.dorretro.core.ui.insets.INSETS_EDGE_BOTTOM
import ru.dorretro.core.ui.insets.INSETS_EDGE_LEFT
import ru.dorretro.core.ui.insets.INSETS_EDGE_RIGHT
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class GetCertificateFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone; the !! reads are valid only between those two calls.
     */
    internal var binding: FragmentGetCertificateBinding? = null
    val viewModel: GetCertificateViewModel by viewModel()

    /**
     * The lookup runs on first access, so a missing PointsListener surfaces only when the back
     * action is clicked. NONE skips locking because clicks and observers run on the main thread.
     */
    internal val pointsListener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, PointsListener::class.java)
    }
    /**
     * Resolved the first time a buy result arrives, not when the fragment is created.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, GetCertificateListener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetCertificateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val certificate = viewModel.args.certificate

        with(binding!!) {
            // The count both selects the plural form and fills the format argument, so 1 and 5
            // points can get different wording with the number inserted.
            title.text = resources.getQuantityString(
                R.plurals.points_counter,
                certificate.pointsCount,
                certificate.pointsCount
            )

            certificateActionButton.setOnClickListener {
                pointsListener.onBackClick()
            }

            // Runs after every edit, passing the field's current Editable to the view model.
            editEmail.doAfterTextChanged { viewModel.fieldState.onEditableChanged(it) }
            certificateBuyButton.setOnClickListener { viewModel.onBuyClick() }
            // flowWithLifecycle pauses collection below STARTED and resumes it after, and the view
            // lifecycle scope cancels it when the view is destroyed, so no collector writes to a
            // stale binding.
            viewModel.fieldState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { editEmail.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.fieldState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { emailTl.error = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Observing with viewLifecycleOwner removes these observers in onDestroyView, so a
            // recreated view does not get duplicate callbacks.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                certificateBuyButton.isEnabled = !isLoading
            }
            // The emitted value is ignored; every emission triggers one onSubmit call.
            viewModel.buyResults.observe(viewLifecycleOwner) {
                listener.onSubmit()
            }
            viewModel.errorsPublic.observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            }

            // The app bar takes the side insets as padding, the bottom layout the bottom one.
            binding!!.appBar.applyInsets(edges = INSETS_EDGE_LEFT or INSETS_EDGE_RIGHT)
            binding!!.bottomLayout.applyInsets(edges = INSETS_EDGE_BOTTOM)
            binding!!.certificateContentLayout.applyInsets(strategy = InsetsApplierStrategy.Padding)
        }
    }

    /**
     * Implemented by whatever object FragmentListenerUtils finds for this fragment; onSubmit is
     * its only callback.
     */
    interface GetCertificateListener {
        fun onSubmit()
    }
}
