package ru.evlarex.dorretro.app

import android.app.Application
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import cloud.mindbox.mobile_sdk.Mindbox

open class App : Application(),
  Configuration.Provider {
  /**
   * WorkManager uses this configuration, so workers it creates can come from the Mindbox factory.
   */
  private val workConfiguration = Configuration.Builder()
    .apply {
      val worker = DelegatingWorkerFactory().apply {
        // The delegating factory tries the factories it holds, so more factories can be added next
        // to Mindbox's.
        this.addFactory(Mindbox.mindboxWorkerFactory)
      }
      setWorkerFactory(worker)
    }
    .build()

  override fun getWorkManagerConfiguration(): Configuration = workConfiguration
}
