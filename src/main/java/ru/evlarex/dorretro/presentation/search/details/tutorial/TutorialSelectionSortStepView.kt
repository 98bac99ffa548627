/*
 * Shows a sort-step tutorial overlay: a title and description alongside a Compose SortFilterScreen
 * that previews the sort options. The selected option lives in Compose state, so picking an option
 * or calling updateContent recomposes the screen. setStepTutorialListener wires the button, root
 * and step-action clicks and points the screen's dismiss and background clicks at onNextClick.
 * updateContent sets the texts, the initial option and the screen's bottom margin.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout

import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.databinding.ViewTutorialSelectionSortStepBinding
import ru.evlarex.dorretro.presentation.search.details.sorting.SortFilterScreen
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme

@OptIn(ExperimentalMaterial3Api::class)
internal class TutorialSelectionSortStepView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(
    context,
    null,
    0,
) {

    private val binding = ViewTutorialSelectionSortStepBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * This delegates to selectedSortOptionState, so reads inside the composable are tracked and
     * writes trigger recomposition.
     */
    private var selectedSortOption: SortOptions?
        get() = selectedSortOptionState.value
        set(value) {
            selectedSortOptionState.value = value
        }
    private val selectedSortOptionState = mutableStateOf<SortOptions?>(null)

    /**
     * This is a plain property, not Compose state: the screen reads it when composed, and a later
     * change does not recompose it. setStepTutorialListener must therefore run before the content
     * is composed for dismiss and background clicks to reach onNextClick.
     */
    internal var nextStepAction = {}

    init {
        // This keeps the composition alive across detach and reattach, disposing of it only when
        // the view tree's lifecycle is destroyed.
        binding.compose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.compose.setContent {
            NpTheme(false) {
                // A null ripple configuration turns ripples off for the whole screen, and this
                // provider is what needs the opt-in on the class.
                CompositionLocalProvider(LocalRippleConfiguration provides null) {
                    SortFilterScreen(
                        options = selectedSortOption,
                        onDismiss = nextStepAction,
                        onSortOptionClick = { selectedSortOption = it },
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableNoRipple(onClick = nextStepAction)
                            .background(
                                color = NpTheme.colors.backgroundPrimary,
                                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            )
                    )
                }
            }
        }
    }

    fun setStepTutorialListener(listener: TutorialStepListener) {
        binding.button.setOnClickListener(TutorialStepClickListener(listener, 3))
        binding.root.setOnClickListener(TutorialStepClickListener(listener, 4))
        nextStepAction = listener::onNextClick
        binding.tvStepAction.setOnClickListener(TutorialStepClickListener(listener, 5))
    }

    fun updateContent(
        title: String,
        description: String,
        sortOptions: SortOptions,
        bottomMargin: Int,
    ) {
        // This casts to ConstraintLayout.LayoutParams, and reassigning them requests a new layout
        // so the margin takes effect.
        val topParams = binding.compose.layoutParams as LayoutParams
        topParams.bottomMargin = bottomMargin
        binding.compose.layoutParams = topParams
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        selectedSortOption = sortOptions
    }
}
