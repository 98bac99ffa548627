/*
 * Shows a bottom sheet with a scrollable list of consultation topics, each with its nested topics
 * under it, and a full-width close button at the end. Callers create it through newInstance, which
 * stores the topic list in the fragment arguments under a private key. The lazy topics property
 * reads that list back the first time the Compose content draws it. The view is a ComposeView, and
 * each topic is drawn by TopicItem. Both the sheet decoration's dismiss action and the button call
 * dismiss.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

internal class ConsultationTopicsTooltipBottomSheet : NpBottomSheetDialogFragment() {
    /**
     * The list is read on first use and then kept for this fragment instance. A sheet built
     * without newInstance throws here: requireArguments throws when there are no arguments, and
     * requireNotNull throws when the key is missing.
     */
    private val topics by lazy {
        requireNotNull(requireArguments().getSerializable(TOPICS_KEY)) as List<ConsultationTopic>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties the composition to the view tree's lifecycle, so the composition is disposed when
        // the fragment's view is destroyed and not just when the view is detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            NpTheme(false) {
                // The nested scroll interop connection is applied before verticalScroll, so scroll
                // deltas from the Compose content reach the View-based bottom sheet that hosts it.
                BottomSheetDecoration(
                    title = stringResource(R.string.tooltip_consultation_topics_title),
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .verticalScroll(rememberScrollState())
                        .navigationBarsPadding(),
                    onDismiss = ::dismiss,
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        // Adds one TopicItem per topic in list order, 16 dp apart. If the list is
                        // empty, only the title, spacer and button remain.
                        topics.forEach { topic ->
                            TopicItem(topic = topic)
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    NpButton(
                        onClick = ::dismiss,
                        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    ) {
                        Text(text = stringResource(R.string.common_btn_close))
                    }
                }
            }
        }
    }

    companion object {
        private const val TOPICS_KEY = "TOPICS_KEY"

        internal fun newInstance(
            topics: List<ConsultationTopic>,
        ): ConsultationTopicsTooltipBottomSheet {
            return ConsultationTopicsTooltipBottomSheet().apply {
                // bundleOf stores the list only if the runtime list object is Serializable, and
                // throws IllegalArgumentException otherwise. This matches the getSerializable read
                // in topics.
                arguments = bundleOf(
                    TOPICS_KEY to topics,
                )
            }
        }
    }
}
