/*
 * Implements NetworkParamsHolder, adding no members or state of its own.
 */
package ru.evlarex.dorretro.app

import ru.evlarex.data.net.NetworkParamsHolder

class NetworkParamsHolderImpl : NetworkParamsHolder
