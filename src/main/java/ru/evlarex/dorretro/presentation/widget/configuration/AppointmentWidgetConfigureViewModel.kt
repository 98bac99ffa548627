/*
 * Backs the configuration screen of an appointment widget identified by widgetId. On creation it
 * reads the saved settings for that widget once, loads the closest appointment and logs a
 * config_open event. While the screen is open, the transparency and dark-theme setters replace the
 * settings held in _theme. createWidget then combines the current _theme and _closestAppointment
 * into WidgetParams, and AppointmentWidgetConfigureViewModelCreateWidgetClosure handles the
 * result. _analyticsParams collects the initial values here and the final values in createWidget,
 * so the closure can report what changed.
 */
package ru.evlarex.dorretro.presentation.widget.configuration

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsAppointmentWidgetParams
import ru.evlarex.domain.analytics.models.events.BookingWidgetAnalytics
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.main.FetchClosestAppointmentUseCase
import ru.evlarex.domain.session.GetSessionUseCase
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.widget.CreateWidgetUseCase
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.domain.widget.model.WidgetParams
import ru.evlarex.domain.widget.model.WidgetSettings
import ru.evlarex.domain.widget.model.toWidgetAppointment
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme
import ru.evlarex.dorretro.presentation.widget.model.toWidgetTheme
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractNavigator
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
    val getSessionUseCase: GetSessionUseCase,
    val authPhoneFlowContractNavigator: AuthPhoneFlowContractNavigator,
) : AndroidViewModel(application) {

    val _closestAppointment = MutableLiveData<WidgetAppointment>()
    /**
     * Starts with default settings and light colours, which stay in place until saved settings
     * arrive in init or the user changes them.
     */
    val _theme = MutableStateFlow(WidgetTheme(WidgetSettings(), R.color.widget_light_card_background, R.color.widget_light_text_primary, R.color.widget_light_text_secondary))
    val _widgetCreated = MutableLiveData<Event<Unit>>()
    val _contentState = MutableLiveData(ContentState.LOADING)
    val _errorMessage = MutableLiveData<Event<Throwable>>()
    val darkThemeEnabled = MutableLiveData<Boolean>()
    val transparency = MutableLiveData<Float>()
    /**
     * Shared with the closure, which reads the initial and final values to choose the analytics
     * event and its edit_type.
     */
    val _analyticsParams = AnalyticsAppointmentWidgetParams()

    val isLoading: LiveData<Boolean> = _contentState.map { it.isLoading }
    val appointment: Flow<WidgetAppointment> = _closestAppointment.asFlow()
    val widgetCreated: LiveData<Event<Unit>> = _widgetCreated
    val isAuthorized: LiveData<Boolean> =
        getSessionUseCase(Unit).mapResultOrSkip().map { it.isLogged }.asLiveData()

    init {
        // take(1) stops collection after the first emission, so later changes to the stored
        // settings cannot overwrite edits the user makes on this screen.
        getWidgetAppointmentUseCase(widgetId)
            .take(1)
            .onEach { result ->
                if (result.isSuccess) {
                    val widgetSettings = result.getOrThrow().widgetSettings
                    // The app's current dark-theme flag is passed in together with the stored
                    // settings.
                    val theme = widgetSettings.toWidgetTheme(appThemeProvider.isDarkTheme())
                    // Converts stored opacity to a transparency percentage, matching the form the
                    // slider uses. For example, an alpha of 128 gives (127 * 100 / 255) = 49.8,
                    // truncated to 49, and an alpha of 255 gives 0.
                    val alphaPercent =
                        ((255f - theme.widgetSettings.alpha) * 100 / 255f).toInt()
                    // _theme is a StateFlow and is assigned directly, while the LiveData fields
                    // use postValue because this may run off the main thread.
                    _theme.value = theme
                    transparency.postValue(alphaPercent.toFloat())
                    darkThemeEnabled.postValue(theme.widgetSettings.isDark)

                    // Records the starting values so the closure can later compare them with the
                    // final choice and pick edit_type.
                    _analyticsParams.initialAlpha = alphaPercent
                    _analyticsParams.initialIsDark = theme.widgetSettings.isDark
                }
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
     * Can be called again to reload. onStart resets the state to LOADING on each call before any
     * result arrives.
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
                        // When there is no appointment, a placeholder with id -1 and empty fields
                        // is posted instead of null. The closure treats id -1 as having no
                        // appointment.
                        _closestAppointment.postValue(WidgetAppointment(-1, "", "", "", "", "", null, ""))
                        _contentState.postValue(ContentState.EMPTY)
                    } else {
                        _closestAppointment.postValue(appointment.toWidgetAppointment())
                        _contentState.postValue(ContentState.CONTENT)
                    }
                }
                // Failures are only logged at debug level here. The UI sees them through the ERROR
                // state.
                result.exceptionOrNull()?.let { Timber.d(it) }
                if (result.isFailure) {
                    // A failed load also replaces any earlier appointment with the -1 placeholder,
                    // so createWidget never saves a stale appointment.
                    _closestAppointment.postValue(WidgetAppointment(-1, "", "", "", "", "", null, "",))
                    _contentState.postValue(ContentState.ERROR)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Saves the chosen settings with the loaded appointment (as read, maybe absent) for this widget;
     * the closure posts widgetCreated and schedules the periodic update.
     */
    fun createWidget() {
        val widgetSettings = _theme.value.widgetSettings
        // The appointment value may still be null if no load has posted yet, or it may be the -1
        // placeholder.
        val widgetParams = WidgetParams(widgetId, widgetSettings, _closestAppointment.value)
        _analyticsParams.isDark = widgetSettings.isDark
        // alpha 0..255 opacity becomes a 0..100 transparency percentage
        _analyticsParams.alpha = ((255f - widgetSettings.alpha) * 100 / 255f).toInt()
        // The closure receives the settings captured at this moment, so later slider changes do
        // not affect the event it logs.
        createWidgetUseCase(widgetParams)
            .onEach(AppointmentWidgetConfigureViewModelCreateWidgetClosure(this, widgetSettings))
            .launchIn(viewModelScope)
    }

    /** The slider holds transparency in percent; the settings take an alpha of 0..255. */
    fun setWidgetTransparent(value: Float) {
        // Truncates the slider value, then inverts it. For example, 40.7 becomes 40, which gives
        // 255 - 0.4 * 255 = 153. Converting 153 back with the formula in init gives 40.
        val alpha = (255f - value.toInt() / 100f * 255f).toInt()
        _theme.value = WidgetTheme.create(_theme.value.widgetSettings.copy(alpha = alpha))
    }

    /** Rebuilt through create, so the colours follow isDark. */
    fun setWidgetDarkTheme(isDark: Boolean) {
        _theme.value = WidgetTheme.create(_theme.value.widgetSettings.copy(isDark = isDark))
    }

    /** Opens the phone sign-in flow; isAuthorized follows the session once it is signed in. */
    fun signIn() {
        // The application context is used, so FLAG_ACTIVITY_NEW_TASK is required for startActivity
        // to work outside an Activity.
        val application = getApplication<Application>()
        application.startActivity(
            authPhoneFlowContractNavigator.buildIntent(application).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
