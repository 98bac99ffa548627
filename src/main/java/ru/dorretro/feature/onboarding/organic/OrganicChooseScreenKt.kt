/*
 * Shows an onboarding step where the user picks one OnboardingSourceFlow from a list of radio rows
 * and then confirms the choice. The chosen flow is kept in saveable state, and only once one is
 * chosen does the Continue button become enabled. Pressing Continue puts the button into its
 * loading state and passes the flow to onChooseClick, while the top bar's back button calls
 * onBackClick.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.form.component.FormOnboardingTitle

@Composable
fun OrganicChooseScreen(
    onBackClick: () -> Unit,
    onChooseClick: (OnboardingSourceFlow) -> Unit,
) {
    // Despite its name, this flag drives the button's loading indicator, not whether it is
    // enabled. It becomes true once a flow is submitted, and because it uses plain remember it
    // resets to false only if the screen leaves and re-enters composition.
    val buttonEnabled = remember { mutableStateOf(false) }
    // Stays null until the user taps a row, which keeps Continue disabled. rememberSaveable keeps
    // the choice across configuration changes, so a rotation does not clear the selection.
    val selectedFlowState = rememberSaveable { mutableStateOf<OnboardingSourceFlow?>(null) }

    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.instruction_title)) },
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                },
            )
        }
    ) { contentPadding ->
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(contentPadding)
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            FormOnboardingTitle(
                stringResource(R.string.title_organic_choose),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Rows appear in the enum's declaration order, one per entry. selectable with
                // Role.RadioButton makes the whole row the tap target and tells accessibility
                // services it is a radio option.
                OnboardingSourceFlow.entries.forEach { flow ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = flow == selectedFlowState.value,
                                onClick = { selectedFlowState.value = flow },
                                role = Role.RadioButton
                            ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The radio button writes the same state as its row, so tapping either one
                        // selects the flow. Tapping an already selected flow just stores the same
                        // value again.
                        NpRadioButton(
                            selected = flow == selectedFlowState.value,
                            onClick = {
                                selectedFlowState.value = flow
                            }
                        )
                        Text(
                            modifier = Modifier
                                .heightIn(min = 24.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                            text = when (flow) {
                                // This when is used as an expression over the enum, so it must
                                // cover every entry. Adding a new OnboardingSourceFlow value
                                // breaks compilation here until the new value gets a label.
                                OnboardingSourceFlow.TELEMED -> stringResource(R.string.choose_telemed)
                                OnboardingSourceFlow.APPOINTMENT -> stringResource(R.string.choose_appointment)
                                OnboardingSourceFlow.BOTH -> stringResource(R.string.choose_both)
                            },
                            color = NpTheme.colors.onSurfaceVariantLow,
                            style = NpTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // enabled and loading come from two separate states: enabled depends only on whether a
            // flow is selected, and loading depends only on whether the choice has been submitted.
            NpButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f),
                enabled = selectedFlowState.value != null,
                loading = buttonEnabled.value,
                colors = NpButtonDefaults.primaryColors(),
                clickStrategy = ClickStrategy.Single(),
                onClick = {
                    val flow = selectedFlowState.value
                    if (flow != null) {
                        // Copying the value into the local flow lets the compiler smart-cast it to
                        // non-null, which reading the state's value property directly would not
                        // allow. The loading flag is set before the callback runs. For example,
                        // with TELEMED selected, a tap shows the spinner and then calls
                        // onChooseClick(TELEMED).
                        buttonEnabled.value = true
                        onChooseClick(flow)
                    }
                },
            ) {
                Text(text = stringResource(id = R.string.button_continue))
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
