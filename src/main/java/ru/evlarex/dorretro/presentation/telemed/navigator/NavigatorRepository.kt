/*
 * Loads the telemed navigator's category tree, patient list and subscription status, and exposes
 * them as state flows. loadData runs at construction and again on each call, filling categories,
 * patients, hasSubscription and the private load state. getUiStateFlow combines that load state
 * with categories into screen models. Id lookups go through findCategoryById, so they see data
 * only after a load has delivered it.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.GetTelemedNavigatorDataUseCase
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.dorretro.core.ui.model.UiState

class NavigatorRepository(
  internal val context: Context,
  private val scope: CoroutineScope,
  private val getTelemedNavigatorDataUseCase: GetTelemedNavigatorDataUseCase,
  private val getPatientsUseCase: GetPatientsUseCase,
  private val getAppEventsUseCase: GetAppEventsUseCase,
  private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
) {

  /**
   * Set from the first combined result; false until then, and a null subscription also leaves it
   * false.
   */
  var hasSubscription: Boolean = false

  /**
   * Starts as Loading; getUiStateFlow passes Loading and Error through unchanged.
   */
  private val _uiState: MutableStateFlow<UiState<Unit>> = MutableStateFlow(UiState.Loading)
  private val _patients = MutableStateFlow<List<Patient>>(emptyList())
  val patients: StateFlow<List<Patient>> = _patients.asStateFlow()
  internal val categories: MutableStateFlow<List<NavigatorCategoryData>> = MutableStateFlow(emptyList())
  private var dataJob: Job? = null

  init {
    loadData()
    // Each app event is handed to NavigatorRepositoryObserveEventsClosure with this repository,
    // collected in scope from construction on.
    NavigatorRepositoryObserveEventsInlinedFilterIsInstanceClosure(getAppEventsUseCase.invoke())
      .onEach(NavigatorRepositoryObserveEventsClosure(this))
      .launchIn(scope)
  }

  internal fun loadData() {
    // Cancelling first keeps an earlier load from overwriting values set by a newer one.
    dataJob?.cancel()
    // combine waits until all three flows have emitted, and take(1) ends the load after the first
    // combined result; an exception from any source or this block reaches catch and becomes Error.
    dataJob = combine(
      flow = getTelemedNavigatorDataUseCase.invoke(Unit).mapResultOrThrow(),
      flow2 = getPatientsUseCase.invokeDefault(Unit).mapResultOrThrow(),
      flow3 = getExtendedUserSubscriptionUseCase.invoke(Unit).mapResultOrThrow(),
    ) { categories, patients, subscription ->
      hasSubscription = subscription?.isActive ?: false

      // Patients with a negative id or a blank name are dropped, e.g. id -1 or a name of only
      // spaces.
      _patients.value = patients.filter { patient -> patient.id >= 0 && patient.fullName.isNotBlank() }
      this.categories.value = categories

      // Set last, so Content appears only after categories and patients are in place.
      _uiState.value = UiState.Content(Unit)
    }
      .take(1)
      .onStart { _uiState.value = UiState.Loading }
      .catch { _uiState.value = UiState.Error(it) }
      .launchIn(scope)
  }

  /**
   * The category with the given id, looked up again each time a non-empty tree is loaded.
   */
  fun getCategoryFlowById(categoryId: Int): Flow<NavigatorCategoryData> =
    NavigatorRepositoryGetCategoryFlowByIdInlinedMapClosure(CategoryFilterFlow(categories), this, categoryId)

  /**
   * The screen model of the given category (null for the top level), following the load state.
   */
  internal fun getUiStateFlow(selectedId: Int?): Flow<UiState<NavigatorUiModel>> =
    combine(_uiState, categories, NavigatorRepositoryGetUiStateFlowClosure(selectedId, this))

  // Depth-first search through the category tree
  internal fun findCategoryById(categoryId: Int, parentData: NavigatorCategoryData?, data: List<NavigatorCategoryData>): NavigatorCategoryData? {
    // A node is checked before its children, so the first match in tree order wins; the top-level
    // call passes null, which never matches.
    if (parentData?.id == categoryId) return parentData

    data.forEach { child ->
      val result = findCategoryById(categoryId, child, child.children)
      if (result != null) return result
    }

    return null
  }

  /**
   * Empty lists are dropped, so the initial emptyList in categories never reaches lookups.
   */
  class CategoryFilterFlow(private val source: Flow<List<NavigatorCategoryData>>) : Flow<List<NavigatorCategoryData>> {
    override suspend fun collect(collector: FlowCollector<List<NavigatorCategoryData>>) = source.collect { list ->
      if (list.isNotEmpty()) collector.emit(list)
    }
  }
}
