/*
 * Bottom sheet that lets the user pick an app theme and hands the pick back to its caller. Its
 * view comes from a binding whose Compose host renders ChooseAppThemeScreen. Each option callback
 * maps to one AppThemeUiModel value, and publishThemeResult sends that value as a fragment result
 * before closing the sheet.
 */
package ru.dorretro.feature.settings.theme

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.theme.AppThemeUiModel
import ru.dorretro.feature.settings.databinding.BottomSheetChooseAppThemeBinding

/**
 * Диалог выбора темы приложения
 */
class ChooseAppThemeBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * A listener must register under REQUEST_CHOOSE_APP_THEME and read the chosen AppThemeUiModel
     * from the bundle under REQUEST_CHOOSE_APP_THEME_KEY_THEME.
     */
    companion object {
        internal const val REQUEST_CHOOSE_APP_THEME = "request_choose_app_theme"
        internal const val REQUEST_CHOOSE_APP_THEME_KEY_THEME = "theme"
    }

    private var binding: BottomSheetChooseAppThemeBinding? = null

    /**
     * Inflation is done with no parent container, which this lint check flags.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetChooseAppThemeBinding.inflate(requireActivity().layoutInflater).also {
        // The binding is kept so onViewCreated can reach the Compose host. It is cleared in
        // onDestroyView so the fragment holds no views after they are gone.
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        with(binding.secondaryView) {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The sheet always uses light styling, whatever theme is currently set.
                NpTheme(
                    darkTheme = false
                ) {
                    ChooseAppThemeScreen(
                        onFollowSystemClick = ::onFollowSystemClick,
                        onDarkClick = ::onDarkClick,
                        onLightClick = ::onLightClick,
                        modifier = Modifier
                            .navigationBarsPadding()
                    )
                }
            }
        }
    }

    /**
     * This throws if called outside the span between onCreateView and onDestroyView.
     */
    private fun requireBinding() = binding!!

    private fun onFollowSystemClick() = publishThemeResult(AppThemeUiModel.SYSTEM)

    private fun onDarkClick() = publishThemeResult(AppThemeUiModel.DARK)

    private fun onLightClick() = publishThemeResult(AppThemeUiModel.LIGHT)

    /**
     * Each tap publishes exactly one result and then dismisses the sheet.
     */
    fun publishThemeResult(theme: AppThemeUiModel) {
        setFragmentResult(REQUEST_CHOOSE_APP_THEME, bundleOf(REQUEST_CHOOSE_APP_THEME_KEY_THEME to theme))
        dismiss()
    }
}
