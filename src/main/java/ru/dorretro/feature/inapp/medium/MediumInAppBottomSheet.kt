/*
 * Shows a medium in-app as a bottom sheet and reports how it was closed. Koin creates the view
 * model on first access, with parameters from SheetArgsProvider. onViewCreated reads its in-app
 * once and fills the image, texts, promocode field and action button, then observes loading. The
 * binding exists only between onCreateView and onDestroyView, so every binding!! must run in that
 * window. On dismiss, the view model's clicked flag picks the result sent to the host's
 * OnInAppCloseListener.
 */
package ru.dorretro.feature.inapp.medium

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.PromocodeField
import ru.dorretro.core.ui.insets.doOnApplySystemBarsInsets
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.diaries.tabs.add.upload.UploadActionRunner
import ru.dorretro.feature.inapp.OnInAppCloseListener
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.databinding.BottomSheetMediumInAppBinding
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2

class MediumInAppBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Resolved lazily and without synchronization; its only read is in onDismiss, so the host
     * lookup waits until the sheet closes.
     */
    private val closeListener: OnInAppCloseListener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, OnInAppCloseListener::class.java)
    }

    internal var binding: BottomSheetMediumInAppBinding? = null

    /**
     * Koin builds this on first access and casts SheetArgsProvider's result to the parameters the
     * view model definition receives.
     */
    internal val viewModel: MediumInAppViewModel by viewModel(parameters = { SheetArgsProvider(this, 0).invoke() as ParametersHolder })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the activity's inflater, not the one passed in, and without a parent.
        binding = BottomSheetMediumInAppBinding.inflate(requireActivity().layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inApp = viewModel.inApp

        // The close and action buttons share InAppClickListener and are told apart by its second
        // argument: 1 here, 0 on btnAction.
        binding!!.btnClose.setOnClickListener(InAppClickListener(this, 1))

        binding!!.img.loadImageWithDefaults(inApp.image?.data, R.drawable.ic_inapp_placeholder)

        binding!!.tvTitle.text = inApp.title
        binding!!.tvText.text = inApp.text

        if (inApp.isCompactLayout) {
            binding!!.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding!!.tvText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            binding!!.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding!!.tvText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        binding!!.composePromocode.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    val code = inApp.promocode
                    if (code != null) {
                        val onClick = remember(this@MediumInAppBottomSheet, code) {
                            UploadActionRunner(10, this@MediumInAppBottomSheet, code)
                        }
                        PromocodeField(
                            promocodeText = code,
                            onCopyClick = { onClick() },
                        )
                    }
                }
            }
            // Visibility follows hasPromocode, while the content above is composed only when
            // promocode is non-null.
            isVisible = inApp.hasPromocode
        }

        binding!!.btnAction.apply {
            text = inApp.buttonText
            setOnClickListener(InAppClickListener(this@MediumInAppBottomSheet, 0))
        }

        // Bound to viewLifecycleOwner, so a recreated view gets a fresh observer and the old one
        // stops.
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))

        binding!!.root.doOnApplySystemBarsInsets(FullScreenFunction2(22))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val buttonClicked = viewModel.clicked
        val type = if (buttonClicked) {
            InAppResultType.BUTTON_OK
        } else {
            // A dismissal without a button click still calls logClicked before CLOSED is reported.
            viewModel.analyticsLogger.logClicked()
            InAppResultType.CLOSED
        }

        closeListener.onInAppClosed(type)
    }

    companion object

    interface OnClickListener
}
