/*
 * Stores the app theme as an enum preference and exposes it both directly and as a Flow of
 * AppSettings.
 */
package ru.evlarex.data.sharedpref

import androidx.lifecycle.asFlow
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref
import com.chibatching.kotpref.livedata.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.evlarex.domain.settings.AppSettingsDataSource
import ru.evlarex.domain.settings.model.AppSettings
import ru.evlarex.domain.settings.model.AppTheme

internal class AppSettingsDataSourceImpl : KotprefModel(), AppSettingsDataSource {

  /**
   * Reads SYSTEM when no theme is stored.
   */
  private var theme: AppTheme by enumValuePref(AppTheme.SYSTEM)

  override fun getAppTheme(): AppTheme = theme

  override fun setAppTheme(theme: AppTheme) {
    this.theme = theme
  }

  override fun getAppSettingsFlow(): Flow<AppSettings> {
      // The property's Kotpref LiveData is turned into a Flow; combine over this one flow maps
      // each emitted theme, it[0], into an AppSettings.
      val themeFlow = asLiveData(this::theme).asFlow()
      return combine(themeFlow) {
        AppSettings(it[0])
      }
    }
}
