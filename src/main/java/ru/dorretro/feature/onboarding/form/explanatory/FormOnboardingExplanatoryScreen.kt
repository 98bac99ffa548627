/*
 * Builds an onboarding explanatory page: a full-screen image with a bottom block of text, benefit
 * rows, e-mail fields and a next button on top of it. The screen gets its view model from Koin,
 * reads resolvedText, screen content and isComplete from it, and passes them into the scaffold.
 * The scaffold builds its top bar and body through closure objects. FormOnboardingExplanatoryPage
 * and BottomPinnedLayout are two ways to lay out the same model, label and next callback within
 * the scaffold's padding.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

@Composable
fun FormOnboardingExplanatoryScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its state.
    val viewModel: FormOnboardingExplanatoryViewModel = koinViewModel()
    val title = viewModel.resolvedText
    val scope = viewModel.screen
    // The scaffold's next callback takes no arguments. The outer callback is passed into
    // viewModel.onNextClick instead of being called here, so its Int and OnboardingFormFlowType
    // arguments can only come from the view model. The back button's visibility follows
    // viewModel.isComplete.
    FormOnboardingExplanatoryScaffold(title = title, content = scope.content, showBackButton = viewModel.isComplete, onNextClick = { viewModel.onNextClick(onNextClick) }, onBackClick = onBackClick)
    // Keying on Unit starts the effect once when the screen enters composition. Recomposition does
    // not restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(Unit, FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScreenClosure2x1(viewModel))
}

@Composable
fun FormOnboardingExplanatoryScaffold(title: String, content: OnboardingChildPageContentUiModel, showBackButton: Boolean, onNextClick: () -> Unit, onBackClick: () -> Unit, ) {
    // Passing WindowInsets.systemBars as contentWindowInsets makes the scaffold's content padding
    // include the status and navigation bars.
    NpScaffold(topBar = FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScaffoldClosure(onBackClick, showBackButton), contentWindowInsets = WindowInsets.systemBars, content = FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScaffoldClosure2(title, onNextClick, content), )
}

@Composable
internal fun FormOnboardingExplanatoryPage(model: OnboardingChildPageContentUiModel, label: String, onNextClick: () -> Unit, paddingValues: PaddingValues, modifier: Modifier = Modifier, ) {
    Box(modifier = modifier, ) {
        // The same drawable serves as placeholder and error image, so the background is never
        // empty while the URL loads or after it fails. Crop fills the whole box and trims whatever
        // overflows.
        AsyncImage(model = model.imageUrl, contentDescription = null, placeholder = painterResource(R.drawable.bg_default_onboarding), error = painterResource(R.drawable.bg_default_onboarding), contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize(), )
        // The column is anchored to the bottom of the Box. Short content sits at the bottom over
        // the image, and taller content scrolls. Padding is applied after verticalScroll, so it
        // sits inside the scrolled area and moves with the content.
        FormOnboardingExplanatoryContentContent(label = label, model = model, onNextClick = onNextClick, modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart).verticalScroll(rememberScrollState()).padding(paddingValues), )
    }
}

@Composable
internal fun FormOnboardingExplanatoryContentContent(label: String, model: OnboardingChildPageContentUiModel, onNextClick: () -> Unit, modifier: Modifier = Modifier, ) {
    Column(modifier = modifier, ) {
        // isNotBlank also hides whitespace-only text, so a label of "  " renders nothing and
        // leaves no 16dp top gap.
        if (label.isNotBlank()) {
            Text(text = label, style = NpTheme.typography.labelTitle, color = NpTheme.colors.white, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, ), )
        }
        if (model.description.isNotBlank()) {
            Text(text = model.description, style = NpTheme.typography.body1, color = NpTheme.colors.white, modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, ), )
        }
        // An empty benefit list adds no column, so its 16dp top padding is skipped as well.
        if (model.benefitItems.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, ), ) {
                for (benefit in model.benefitItems) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), ) {
                        AsyncImage(model = benefit.iconUrl, contentDescription = null, placeholder = previewPainterResource(R.drawable.bg_default_onboarding), modifier = Modifier.size(32.dp), )
                        Text(text = benefit.title, style = NpTheme.typography.body1, color = NpTheme.colors.white, )
                    }
                }
            }
        }
        if (model.fields.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, ), ) {
                // Fields of any other type are skipped silently, so a list with no e-mail entries
                // still adds an empty padded column.
                for (field in model.fields) {
                    // Only e-mail fields are shown on this page
                    if (field.type == "email") {
                        Box(modifier = Modifier.heightIn(min = 56.dp).fillMaxWidth().background(NpTheme.colors.white.copy(alpha = 0.2f), RoundedCornerShape(16.dp), ), contentAlignment = Alignment.CenterStart, ) {
                            Text(text = field.value, style = NpTheme.typography.body2Bold, color = NpTheme.colors.white, modifier = Modifier.padding(16.dp), )
                        }
                    }
                }
            }
        }
        // With fill = true, this spacer takes all leftover height in the Column and pushes the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1.0F, true))
        // Keeps at least 8dp between the last content block and the button, even when the weighted
        // spacer gets no height.
        Spacer(modifier = Modifier.height(8.dp))
        // The button's content is built from the model by a closure, not from the label.
        NpButton(onClick = onNextClick, modifier = Modifier.padding(16.dp).fillMaxWidth(), clickStrategy = ClickStrategy.Single(), content = FormOnboardingExplanatoryScreenFormOnboardingExplanatoryContentContentClosure1x3(model), )
    }
}

@Composable
internal fun BottomPinnedLayout(model: OnboardingChildPageContentUiModel, label: String, onNextClick: () -> Unit, paddingValues: PaddingValues, modifier: Modifier = Modifier, ) {
    // As in FormOnboardingExplanatoryPage, the padding follows verticalScroll, so the insets
    // scroll together with the pinned content.
    FullScreenBottomPinnedLayout(image = FormOnboardingExplanatoryScreenBottomPinnedLayoutClosure(model), content = FormOnboardingExplanatoryScreenBottomPinnedLayoutClosure2(label, onNextClick, model), modifier = modifier.verticalScroll(rememberScrollState()).padding(paddingValues), )
}
