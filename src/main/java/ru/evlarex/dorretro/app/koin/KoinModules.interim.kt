package ru.evlarex.dorretro.app.koin

import org.koin.core.module.Module

/**
 * Interim: the modules of KoinModules.kt whose classes are in the build so far, in its order.
 * The build list takes this file in place of KoinModules.kt until every module there compiles;
 * then this file goes.
 */
object KoinModules {
    val modules: List<Module> = listOf()
}
