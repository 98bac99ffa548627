/*
 * Registers a single shared PerformanceMonitoringImpl as the app's PerformanceMonitoring binding
 * in Koin.
 */
package ru.dorretro.performance.koin

import org.koin.dsl.module
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.impl.PerformanceMonitoringImpl

val performanceModule = module {
    single<PerformanceMonitoring> { PerformanceMonitoringImpl() }
}
