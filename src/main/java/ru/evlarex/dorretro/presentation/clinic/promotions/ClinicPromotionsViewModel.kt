package ru.evlarex.dorretro.presentation.clinic.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.PromotionResult
import ru.dorretro.core.ui.model.ContentState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsFactory
import ru.evlarex.domain.services.model.ServiceSearchParams

class ClinicPromotionsViewModel internal constructor(
  clinicId: Int,
  // The factory type is internal, so the property cannot be public; Java
  // (ClinicPromotionsContentProvider) reads it through this unmangled getter name.
  @get:JvmName("getPromotionsFactory") internal val promotionsFactory: ClinicPromotionsFactory
) : ViewModel() {

  /**
   * Stays -1 until the factory's total flow emits the promotions count; only this class can change it.
   */
  var selectedPage: Int = -1
    private set

  @Suppress("UNCHECKED_CAST")
  val contentStateDelegate = lazy(ClinicPromotionsContentProvider(this, 0) as () -> Flow<PagingData<PromotionResult>>)
  @Suppress("UNCHECKED_CAST")
  val promotionsDelegate by lazy(ClinicPromotionsContentProvider(this, 1) as () -> LiveData<ContentState>)

  init {
    // Params are set before collection starts, so the factory already knows the clinic when events
    // arrive.
    promotionsFactory.params = ServiceSearchParams(clinicId)
    viewModelScope.launch {
      promotionsFactory.total
        .asSharedFlow()
        .collectLatest {
          selectedPage = it
        }
    }
  }
}
