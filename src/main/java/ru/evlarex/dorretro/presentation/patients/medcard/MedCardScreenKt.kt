/*
 * Builds the patient medical card screen in Compose. The entry composable registers system back
 * handling and hands view-model state and callbacks to a scaffold. The scaffold's top bar holds a
 * back button, a collapsible patient card and a tab row, and its content is a horizontal pager.
 * The tab row and the pager share `tabEventUiState.pagerState`, so the selected tab index is read
 * from the pager's current page, and `selectedTab` events are handled in a composition-scoped
 * coroutine. One saveable scroll behavior object is created per scaffold and passed to both the
 * top bar and the content builders.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.dorretro.R
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import coil3.compose.AsyncImage
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainterResource
import ru.dorretro.core.ui.compose.utils.ExitUntilCollapsedScrollBehavior
import ru.dorretro.core.ui.compose.utils.NestedScrollable
import ru.dorretro.core.ui.compose.utils.NestedScrollableState
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.HandleSuspendUiEventEffect

@Composable
internal fun MedCardScreen(
  viewModel: MedCardViewModel,
  patientDetailContract: MedCardPatientDetailContract,
  patientEventsContract: MedCardPatientEventsContract,
  patientDiariesContract: MedCardPatientDiariesContract,
  onBackClick: () -> Unit,
  onEditMainInfoClick: () -> Unit,
  onConclusionOpen: (uuid: String) -> Unit,
  onAppointmentDetailOpen: (appointmentId: Int) -> Unit,
  onDiseasesOpen: (input: DiseasesSelectInput) -> Unit,
  onDiaryClick: (patientDiary: PatientDiaryUiModel) -> Unit,
  onSelectDiariesClick: () -> Unit,
) {
  // System back calls `onBackClick` directly. The toolbar path below wraps it in
  // `dropUnlessResumed`, so taps arriving while the lifecycle is below RESUMED are ignored.
  BackHandler(onBack = onBackClick)

  MedCardScaffold(
    tabEventUiState = viewModel.tabEventState,
    patientDetailContract = patientDetailContract,
    patientEventsContract = patientEventsContract,
    patientDiariesContract = patientDiariesContract,
    onEditMainInfoClick = onEditMainInfoClick,
    onBack = dropUnlessResumed(block = onBackClick),
    onConclusionOpen = onConclusionOpen,
    onAppointmentDetailOpen = onAppointmentDetailOpen,
    onDiseasesOpen = onDiseasesOpen,
    onDiaryClick = onDiaryClick,
    onSelectDiariesClick = onSelectDiariesClick,
    // reference to MedCardViewModel.retry, kept for the lifetime of the view model
    onErrorRetry = remember(viewModel) {
      MedCardScreenMedCardScreenClosure1x1(viewModel)
    },
  )
}

/**
 * Creates the collapsing-header scroll behavior once and passes the same instance to both the top
 * bar and the content closures, which keeps the header and the scrolled content in step.
 */
@Composable
fun MedCardScaffold(
  tabEventUiState: MedCardStateImpl,
  patientDetailContract: MedCardPatientDetailContract,
  patientEventsContract: MedCardPatientEventsContract,
  patientDiariesContract: MedCardPatientDiariesContract,
  onEditMainInfoClick: () -> Unit,
  onBack: () -> Unit,
  onConclusionOpen: (uuid: String) -> Unit,
  onAppointmentDetailOpen: (appointmentId: Int) -> Unit,
  onDiseasesOpen: (input: DiseasesSelectInput) -> Unit,
  onDiaryClick: (patientDiary: PatientDiaryUiModel) -> Unit,
  onSelectDiariesClick: () -> Unit,
  onErrorRetry: () -> Unit,
) {
  val exitUntilCollapsedScrollBehavior = run {
    // The state is restored through `NestedScrollableState.Saver`, so the header offset survives
    // configuration changes. Its min, current and max offsets all start at 0.
    val scrollBehaviorState = rememberSaveable(saver = NestedScrollableState.Saver) {
      NestedScrollableState(minOffset = 0f, offset = 0f, maxOffset = 0f)
    }

    // The spring with stiffness 400 is used for settling, and the spline decay is used for flings.
    // `canScroll` always returns true, so nested scroll is never blocked.
    ExitUntilCollapsedScrollBehavior(
      springSpec = spring(stiffness = 400f),
      decayAnimationSpec = rememberSplineBasedDecay(),
      state = scrollBehaviorState,
      canScroll = { true },
    )
  }

  NpScaffold(
    topBar = MedCardScreenMedCardScaffoldClosure(
      tabEventUiState,
      onBack,
      onEditMainInfoClick,
      exitUntilCollapsedScrollBehavior,
    ),
    content = MedCardScreenMedCardScaffoldClosure2(
      tabEventUiState,
      exitUntilCollapsedScrollBehavior,
      patientDetailContract,
      patientEventsContract,
      patientDiariesContract,
      onBack,
      onDiseasesOpen,
      onConclusionOpen,
      onAppointmentDetailOpen,
      onEditMainInfoClick,
      onDiaryClick,
      onSelectDiariesClick,
      onErrorRetry,
    ),
  )
}

/**
 * Stacks the toolbar, the optional collapsible patient card and the tab row, and hosts the
 * tab-change event effect so it runs while the bar is composed.
 */
@Composable
fun MedCardTopAppBar(
  tabEventUiState: MedCardStateImpl,
  onBack: () -> Unit,
  onEditMainInfoClick: () -> Unit,
  scrollBehavior: ExitUntilCollapsedScrollBehavior,
  modifier: Modifier = Modifier,
) {
  // Clipping keeps the collapsing patient section from drawing past the column's bounds while it
  // shrinks.
  Column(
    modifier = modifier
      .clipToBounds()
      .background(NpTheme.colors.onPrimary, RectangleShape),
  ) {
    NpTopAppBar(
      title = { },
      navigationIcon = MedCardScreenMedCardTopAppBarClosure1x1(onBack),
    )

    // Without a patient, the bar shows only the toolbar and the tabs; the collapsible section
    // appears once `patient` is non-null.
    tabEventUiState.patient?.let { patient ->
      NestedScrollable(
        scrollBehavior = scrollBehavior,
        content = MedCardScreenMedCardTopAppBarClosure1x2(patient, onEditMainInfoClick),
      )
    }

    // The selected index comes from `pagerState.currentPage`, so the indicator follows pager
    // swipes as well as tab taps.
    Tabs(
      tabs = tabEventUiState.tabs,
      isEnabled = tabEventUiState.isLoading,
      selectedTabIndex = tabEventUiState.pagerState.currentPage,
      // reference to MedCardState.onTabClicked on the current state
      onTabClicked = remember(tabEventUiState) {
        // The reference object is built with the receiver `tabEventUiState`, the owner
        // `MedCardState` and the method name `onTabSelected` taking a `MedCardTab`. The unchecked
        // cast exposes it as the one-argument function `Tabs` expects. It is keyed on the state,
        // so a new state yields a new reference.
        @Suppress("UNCHECKED_CAST")
        MedCardScreenMedCardTopAppBarClosure1x3x1(
          1,
          tabEventUiState,
          MedCardState::class.java,
          "onTabSelected",
          "onTabSelected(Lru/evlarex/dorretro/presentation/patients/medcard/MedCardTab;)V",
          0,
        ) as (MedCardTab) -> Unit
      },
    )

    HandleChangeTabEventEffect(tabEventUiState)
  }
}

/**
 * Shows the avatar, a name-or-phone line, a formatted birthday line and an edit button in one row,
 * with the text column taking the remaining width.
 */
@Composable
fun PatientCard(
  patient: PatientUiModel,
  onAction: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth(1f),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    PatientAvatar(
      url = patient.imageUrl,
    )

    Spacer(
      modifier = Modifier
        .width(16.dp),
    )

    Column(
      modifier = Modifier
        .weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      // A blank name means empty or whitespace-only. For example, a `fullName` of "  " shows the
      // phone instead.
      val nameOrPhone = if (patient.fullName.isBlank()) {
        patient.phone
      } else {
        patient.fullName
      }
      Text(
        text = nameOrPhone,
        color = NpTheme.colors.outline,
        style = NpTheme.typography.bodyMedium,
      )

      // The resources are read from the current context so the date is formatted with the active
      // configuration. They are part of the remember key below, so a configuration change
      // reformats the date.
      val resources = LocalContext.current.resources

      Text(
        text = remember(patient, resources) {
          // A null birthday date yields an empty string, so the Text is still composed rather than
          // removed.
          patient.birthday.date?.let { DateTimeFormatUtils.formatDate(resources, it) }.orEmpty()
        },
        style = NpTheme.typography.bodySmall,
        color = NpTheme.colors.outlineVariant,
      )
    }

    Spacer(
      modifier = Modifier
        .width(8.dp),
    )

    IconButton(
      onClick = onAction,
    ) {
      Icon(
        painter = painterResource(
          id = R.drawable.np_ic_edit_24,
        ),
        contentDescription = null,
        tint = NpTheme.colors.outline,
      )
    }
  }
}

/**
 * Wraps `TabRow`. The indicator and the tab builders both receive `selectedTabIndex`, and each tab
 * gets the click callback and the enabled flag.
 */
@Composable
fun Tabs(
  tabs: List<MedCardTab>,
  isEnabled: Boolean,
  selectedTabIndex: Int,
  onTabClicked: (tab: MedCardTab) -> Unit,
  modifier: Modifier = Modifier,
) {
  TabRow(
    modifier = modifier,
    selectedTabIndex = selectedTabIndex,
    containerColor = NpTheme.colors.onPrimary,
    contentColor = NpTheme.colors.outline,
    indicator = MedCardScreenTabsClosure(selectedTabIndex),
    divider = { HorizontalDivider() },
    tabs = MedCardScreenTabsClosure2(selectedTabIndex, tabs, onTabClicked, isEnabled),
  )
}

/**
 * Loads the image at `url` into a 44 dp square with 8 dp rounded corners. Crop fills the square
 * without letterboxing.
 */
@Composable
fun PatientAvatar(
  url: String,
  modifier: Modifier = Modifier,
) {
  AsyncImage(
    model = url,
    contentDescription = null,
    modifier = modifier
      .size(44.dp)
      .clip(RoundedCornerShape(8.dp)),
    placeholder = previewPainterResource(
      id = R.drawable.np_ic_placeholder_image,
    ),
    error = painterResource(
      id = R.drawable.np_ic_placeholder_image,
    ),
    contentScale = ContentScale.Crop,
  )
}

/**
 * Treats `selectedTab` as a one-shot UI event and reacts to it inside a coroutine.
 */
@Composable
fun HandleChangeTabEventEffect(tabEventUiState: MedCardStateImpl) {
  val uiEvent = tabEventUiState.selectedTab
  // This scope is cancelled when the composable leaves composition, so any work launched from the
  // handler stops with the screen.
  val coroutineScope = rememberCoroutineScope()

  uiEvent.HandleSuspendUiEventEffect(
    remember(tabEventUiState, coroutineScope) {
      MedCardScreenHandleChangeTabEventEffectClosure1x1(coroutineScope, tabEventUiState)
    },
  )
}

/**
 * Renders the pages for the tabs. The pager uses the same `pagerState` as the tab row, so a tab
 * click and a swipe move the same page.
 */
@Composable
fun MedCardContent(
  tabEventUiState: MedCardStateImpl,
  patientDetailContract: MedCardPatientDetailContract,
  patientEventsContract: MedCardPatientEventsContract,
  patientDiariesContract: MedCardPatientDiariesContract,
  onErrorRetry: () -> Unit,
  onDiseasesOpen: (input: DiseasesSelectInput) -> Unit,
  onConclusionOpen: (uuid: String) -> Unit,
  onAppointmentDetailOpen: (appointmentId: Int) -> Unit,
  onSelectDiariesClick: () -> Unit,
  onDiaryClick: (patientDiary: PatientDiaryUiModel) -> Unit,
  onEditMainInfoClick: () -> Unit,
  contentPadding: PaddingValues,
  modifier: Modifier,
) {
  // `contentPadding` from the scaffold, the three contracts and all the navigation callbacks are
  // passed into the page builder, which decides per page what to show.
  HorizontalPager(
    modifier = modifier,
    state = tabEventUiState.pagerState,
    pageContent = MedCardScreenMedCardContentClosure(
      tabEventUiState,
      patientEventsContract,
      onConclusionOpen,
      onAppointmentDetailOpen,
      contentPadding,
      patientDetailContract,
      onErrorRetry,
      onDiseasesOpen,
      patientDiariesContract,
      onSelectDiariesClick,
      onDiaryClick,
      onEditMainInfoClick,
    ),
  )
}
