package ru.evlarex.dorretro.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.DelegatingWorkerFactory
import app.di.AppSetupAction
import cloud.mindbox.mobile_sdk.Mindbox
import com.chibatching.kotpref.Kotpref
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import ru.dorretro.core.ui.update.ForceUpdateObserver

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

  override val workManagerConfiguration: Configuration
    get() = workConfiguration

  override fun onCreate() {
    super.onCreate()
    Kotpref.init(this)
    // AppSetupAction with any kind but 0 and 1 is the body of startKoin: logger, context, modules.
    startKoin(AppSetupAction(this, 2))
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppScopeObserver)
    // Screens read the update check's verdict from ForceUpdateObserver; it starts with the process.
    ProcessLifecycleOwner.get().lifecycle.addObserver(ForceUpdateObserver)
    // The start's analytics (first launch, app open, visit, the user's properties) follow the process.
    ProcessLifecycleOwner.get().lifecycle.addObserver(get<StartupAnalyticObserver>())
    // The update check runs once per start and the push token is re-sent daily, both only online
    // (the tree gives no interval: one day was chosen).
    val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    val workManager = WorkManager.getInstance(this)
    workManager.enqueueUniqueWork(
      "ForceUpdateWorker",
      ExistingWorkPolicy.KEEP,
      OneTimeWorkRequestBuilder<ForceUpdateWorker>().setConstraints(online).build(),
    )
    workManager.enqueueUniquePeriodicWork(
      "PushTokenPeriodicWorker",
      ExistingPeriodicWorkPolicy.KEEP,
      PeriodicWorkRequestBuilder<PushTokenPeriodicWorker>(1, TimeUnit.DAYS).setConstraints(online).build(),
    )
  }
}
