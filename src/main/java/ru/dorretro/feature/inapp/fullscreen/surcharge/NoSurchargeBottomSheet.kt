package ru.dorretro.feature.inapp.fullscreen.surcharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlin.LazyThreadSafetyMode
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate
import ru.dorretro.feature.inapp.InAppLazyFactory
import org.koin.compose.KoinContext

class NoSurchargeBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Resolved on first access; NONE skips locking, which assumes access only from the main
     * thread.
     */
    private val input by lazy(LazyThreadSafetyMode.NONE, InAppLazyFactory(4, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree lifecycle, so it survives view detach
            // but not fragment view destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KoinContext {
                    NpTheme(darkTheme = false) {
                        NoSurchargeBottomSheet(
                            input as NoSurchargeInput,
                            remember(this@NoSurchargeBottomSheet) {
                                AnswerRemovalPredicate(11, this@NoSurchargeBottomSheet)
                                    .let { action -> { result: Any? -> action(result); Unit } }
                            },
                            Modifier.navigationBarsPadding(),
                        )
                    }
                }
            }
        }
    }

    companion object

}
