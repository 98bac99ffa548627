/*
 * Bottom sheet that shows a title and a message and reports each dismissal to a host listener.
 * onAttach resolves the listener, and onCreateView and onDestroyView bound the binding's lifetime.
 * onViewCreated wires the two buttons, fills the texts and applies navigation bar insets.
 */
package ru.evlarex.dorretro.presentation.points.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.dispatch.LambdaDispatcher

import handlers.BottomSheetClickListener
import handlers.LazyTextSupplier

import ru.evlarex.dorretro.databinding.BottomSheetNorificationBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class NotificationBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Computed on first read without synchronization, so both texts must be read from the main
     * thread.
     */
    val lazyTitle = lazy(LazyThreadSafetyMode.NONE, LazyTextSupplier(this, 0))

    val lazyMessage = lazy(LazyThreadSafetyMode.NONE, LazyTextSupplier(this, 1))

    /**
     * Set in onAttach; the host found there must implement GetCertificateListener.
     */
    lateinit var listener: GetCertificateListener

    var binding: BottomSheetNorificationBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = FragmentListenerUtils.requireListener(this, GetCertificateListener::class.java) as GetCertificateListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetNorificationBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed,
        // which is why every use goes through !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        binding.allow.setOnClickListener(BottomSheetClickListener(this, 0))

        binding.button.setOnClickListener(BottomSheetClickListener(this, 1))

        // The casts require each lazy value to be a String.
        binding.title.text = lazyTitle.value as String
        binding.message.text = lazyMessage.value as String

        this.binding!!.root.doOnApplyNavigationBarsInsets { insets -> LambdaDispatcher(4).invoke(this, insets) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever way the sheet is closed.
        listener.onSuccessDismissed()
    }

    companion object {
    }
    interface GetCertificateListener {
        fun onSuccessDismissed()
    }
}
