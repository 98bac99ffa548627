/*
 * Builds the Compose UI for a screen of chosen symptoms or analyses. SymptomsScreen gets
 * SymptomsViewModel from Koin and passes its state, and the view model itself as the listener, to
 * SymptomsScaffold. SymptomsScaffold builds every scaffold slot from those two values.
 * SymptomsContent draws a header, a description, an add button that calls
 * listener.onSearchRequested, and a flow of chips. SymptomatorType picks the strings and the icon:
 * SYMPTOM and HIDDEN share resources, and ANALYSIS has its own.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.MediumNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Each `when` here covers every SymptomatorType case with no else branch, so a new type will not
 * compile until it gets an icon and a label.
 */
@Composable
private fun AddSymptomButton(
    onClick: () -> Unit,
    symptomatorType: SymptomatorType,
    modifier: Modifier,
) = MediumNpButton(
    modifier = modifier,
    onClick = onClick,
    colors = NpButtonDefaults.buttonColors(),
) {
    // The icon has a null contentDescription, so screen readers rely on the Text label that
    // follows it.
    Icon(
        painter = painterResource(
            when (symptomatorType) {
                // HIDDEN falls through to the symptom resource, so a HIDDEN screen gets
                // np_ic_add_symptom, the same as SYMPTOM.
                SymptomatorType.SYMPTOM,
                SymptomatorType.HIDDEN,
                -> R.drawable.np_ic_add_symptom
                SymptomatorType.ANALYSIS -> R.drawable.np_ic_add_analyzes
            },
        ),
        contentDescription = null,
        modifier = Modifier
            .testTag("IconAddSymptom")
            .align(Alignment.CenterVertically),
    )

    // An 8dp gap separates the icon from the label. Their align(CenterVertically) calls work
    // because the button content is a RowScope.
    Spacer(modifier = Modifier.width(8.dp))

    Text(
        text = stringResource(
            when (symptomatorType) {
                SymptomatorType.SYMPTOM,
                SymptomatorType.HIDDEN,
                -> R.string.symptomator_symptoms_add_symptom
                SymptomatorType.ANALYSIS -> R.string.symptomator_symptoms_add_analysis
            },
        ),
        modifier = Modifier
            .testTag("TextAddSymptom")
            .align(Alignment.CenterVertically),
        style = NpTheme.typography.button,
    )
}

/**
 * Draws one removable chip. Tapping the trailing icon passes this suggestion back through onClick.
 * Tapping the chip body does nothing.
 */
@Composable
fun Symptom(
    suggestion: SymptomatorSuggestUiModel,
    onClick: (SymptomatorSuggestUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = NpTheme.colors.chipBackground,
        contentColor = NpTheme.colors.chipContent,
        shape = RoundedCornerShape(20.dp),
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F, false) lets a long name shrink and wrap so the remove icon stays visible,
            // and a short name does not stretch the chip.
            AccurateWidthText(
                text = suggestion.displayedName,
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .weight(1F, false),
                textAppearance = R.style.SymptomChipText,
                color = LocalContentColor.current,
            )

            // The interaction source is remembered so the ripple state survives recompositions of
            // this chip.
            val interactionSource = remember { MutableInteractionSource() }
            // Because clickable comes before padding, the whole 40dp box is the touch target,
            // while the icon draws in the inner 24dp (40 − 2×8). The unbounded ripple has a 16dp
            // radius.
            Icon(
                painter = painterResource(R.drawable.np_ic_remove_symptom),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 16.dp),
                        role = Role.Button,
                        onClick = { onClick(suggestion) }
                    )
                    .padding(8.dp)
            )
        }
    }
}

/**
 * values, the scaffold insets, are applied after verticalScroll, so that padding sits inside the
 * scrolling content and scrolls with it.
 */
@Composable
fun SymptomsContent(
    state: SymptomsStateImpl,
    listener: SymptomsUiListener,
    modifier: Modifier = Modifier,
    values: PaddingValues,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(values)
    ) {
        Text(
            text = stringResource(
                when (state.type) {
                    SymptomatorType.SYMPTOM,
                    SymptomatorType.HIDDEN,
                    -> R.string.symptomator_symptoms_header_title
                    SymptomatorType.ANALYSIS -> R.string.symptomator_analysis_header_title
                },
            ),
            modifier = Modifier
                .testTag("HeaderText")
                .padding(start = 16.dp, top = 32.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title
        )

        // For SYMPTOM and HIDDEN, isEditable picks the text: HIDDEN with isEditable false shows
        // the hidden description. ANALYSIS ignores isEditable.
        Text(
            text = stringResource(
                when (state.type) {
                    SymptomatorType.SYMPTOM,
                    SymptomatorType.HIDDEN,
                    -> if (state.isEditable)
                        R.string.symptomator_symptoms_header_description
                    else R.string.symptomator_symptoms_header_hidden_description
                    SymptomatorType.ANALYSIS -> R.string.symptomator_analysis_header_description
                },
            ),
            modifier = Modifier
                .testTag("DescriptionText")
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body
        )

        AddSymptomButton(
            onClick = listener::onSearchRequested,
            symptomatorType = state.type,
            modifier = Modifier
                .testTag("AddSymptomBtn")
                .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        )

        // The 88dp bottom padding makes the scrollable area extend below the last row of chips.
        // animateContentSize animates height changes when chips are added or removed.
        FlowRow(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 88.dp)
                .animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = SymptomsScreenSymptomsContentClosure1x2(state, listener),
        )
    }
}

/**
 * Every slot is built from state and the listener, except the bottom bar, which gets state only.
 * The floating action button sits at the end.
 */
@Composable
private fun SymptomsScaffold(
    state: SymptomsStateImpl,
    listener: SymptomsUiListener
) {
    NpScaffold(
        modifier = Modifier.testTag("SymptomsScreenScaffold"),
        topBar = SymptomsScreenSymptomsScaffoldClosure(state, listener),
        bottomBar = SymptomsScreenSymptomsScaffoldClosure2(state),
        floatingActionButton = SymptomsScreenSymptomsScaffoldClosure3(state, listener),
        floatingActionButtonPosition = FabPosition.End,
        content = SymptomsScreenSymptomsScaffoldClosure4(state, listener),
    )
}

@Composable
internal fun SymptomsScreen() {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so it is kept across
    // recompositions.
    val host: SymptomsViewModel = koinViewModel()
    val state = host.state
    // host is passed as the listener, so SymptomsViewModel must implement SymptomsUiListener.
    SymptomsScaffold(state, host)
}
