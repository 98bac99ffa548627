/*
 * Hosts the edit-name screen as Compose content inside a fragment. The name and surname from the
 * navigation arguments seed the view model that the screen reads. Save and name-change events go
 * to a listener resolved through FragmentListenerUtils.
 */
package ru.dorretro.feature.settings.userinfo.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.settings.userinfo.EditNameListener

internal class EditNameFragment : Fragment() {

    internal val navArgs by navArgs<EditNameFragmentArgs>()

    /**
     * The navArgs are read only when the view model is first created, so the fragment arguments
     * must be set before viewModel is first accessed.
     */
    private val viewModel: EditNameViewModel by viewModel {
        parametersOf(navArgs.name, navArgs.surname)
    }

    /**
     * Resolved on first composition, when the bound references passed to EditNameScreen are
     * created; the unsynchronized lazy relies on main-thread access.
     */
    private val listener: EditNameListener by lazy(LazyThreadSafetyMode.NONE) {
        with(FragmentListenerUtils) { requireListener(EditNameListener::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).also {
        // Ties disposal of the composition to the view tree's lifecycle, so it survives detach and
        // reattach and is released when the fragment's view is destroyed.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.setContent {
            NpTheme(false) {
                EditNameScreen(
                    viewModel,
                    listener::onSaveClick,
                    listener::onNameChange,
                )
            }
        }
    }
}
