package ru.evlarex.dorretro.presentation.clinic.promotions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsFactory
import ru.evlarex.domain.services.model.ServiceSearchParams

class ClinicPromotionsViewModel internal constructor(
  clinicId: Int,
  private val promotionsFactory: ClinicPromotionsFactory
) : ViewModel() {

  /**
   * Stays -1 until the factory's events flow emits a page index; only this class can change it.
   */
  var selectedPage: Int = -1
    private set

  val contentStateDelegate = lazy(ClinicPromotionsContentProvider(this, 0))
  val promotionsDelegate = lazy(ClinicPromotionsContentProvider(this, 1))

  init {
    // Params are set before collection starts, so the factory already knows the clinic when events
    // arrive.
    promotionsFactory.params = ServiceSearchParams(clinicId)
    viewModelScope.launch {
      promotionsFactory.events
        .asSharedFlow()
        .collectLatest {
          selectedPage = it
        }
    }
  }
}
