package ru.evlarex.dorretro.presentation.widget.configuration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentWidgetParams
import ru.evlarex.domain.analytics.models.events.BookingWidgetAnalytics
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.widget.CreateWidgetUseCase
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.domain.widget.model.WidgetSettings
import ru.evlarex.domain.widget.model.toWidgetAppointment
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme
import ru.evlarex.dorretro.presentation.widget.model.toWidgetTheme
import ru.dorretro.core.ui.model.ContentState
import timber.log.Timber

class AppointmentWidgetConfigureViewModel(
    application: Application,
    val widgetId: Int,
    val createWidgetUseCase: CreateWidgetUseCase,
    val fetchClosestAppointmentUseCase: FetchClosestAppointmentUseCase,
    val getWidgetAppointmentUseCase: GetWidgetAppointmentUseCase,
    val appThemeProvider: AppThemeProvider,
    val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application) {

    val _closestAppointment = MutableLiveData<WidgetAppointment>()
    val _theme = MutableStateFlow(WidgetTheme(WidgetSettings(), 2131100611, 2131099806, 2131099801))
    val _widgetCreated = MutableLiveData<Event<Unit>>()
    val _contentState = MutableLiveData(ContentState.LOADING)
    val _errorMessage = MutableLiveData<Event<Throwable>>()
    val darkThemeEnabled = MutableLiveData<Boolean>()
    val transparency = MutableLiveData<Float>()
    val _analyticsParams = AnalyticsAppointmentWidgetParams()

    init {
        // Only the first emission is read. These initial values seed the form and the analytics
        // baseline, so later emissions must not overwrite them.
        getWidgetAppointmentUseCase(widgetId)
            .take(1)
            .onEach { result ->
                if (result.isSuccess) {
                    val widgetSettings = result.getOrThrow().widgetSettings
                    val theme = widgetSettings.toWidgetTheme(appThemeProvider.isDarkTheme())
                    val alphaPercent =
                        ((255f - theme.widgetSettings.alpha) * 100 / 255f).toInt()
                    _theme.value = theme
                    transparency.postValue(alphaPercent.toFloat())
                    darkThemeEnabled.postValue(theme.widgetSettings.isDark)

                    // These initial values are the baseline the submit closure compares against to
                    // decide the "edit_type" of an update.
                    _analyticsParams.initialAlpha = alphaPercent
                    _analyticsParams.initialIsDark = theme.widgetSettings.isDark
                }
                // A failed result is only logged. The default theme and unset transparency and
                // dark-theme values stay in place.
                result.exceptionOrNull()?.let { Timber.d(it) }
            }.launchIn(viewModelScope)
        loadClosestAppointment()
        analyticsLogger.logEvent(
            BookingWidgetAnalytics(
                mapOf("eventaction" to "config_open"),
            ),
        )
    }

    /**
     * Posts LOADING on each collection start, then exactly one of EMPTY, CONTENT or ERROR per
     * result.
     */
    fun loadClosestAppointment() {
        fetchClosestAppointmentUseCase(Unit)
            .onStart {
                _contentState.postValue(ContentState.LOADING)
            }
            .onEach { result ->
                if (result.isSuccess) {
                    val appointment = result.getOrNull()
                    if (appointment == null) {
                        // With no appointment, an empty placeholder with id -1 is posted. The
                        // submit closure treats -1 as "no booking".
                        _closestAppointment.postValue(WidgetAppointment(-1, "", "", "", "", "", null, ""))
                        _contentState.postValue(ContentState.EMPTY)
                    } else {
                        _closestAppointment.postValue(appointment.toWidgetAppointment())
                        _contentState.postValue(ContentState.CONTENT)
                    }
                }
                result.exceptionOrNull()?.let { Timber.d(it) }
                // A failure also posts the -1 placeholder, so observers never keep a stale
                // appointment after an error.
                if (result.isFailure) {
                    _closestAppointment.postValue(WidgetAppointment(-1, "", "", "", "", "", null, "",))
                    _contentState.postValue(ContentState.ERROR)
                }
            }.launchIn(viewModelScope)
    }
}
