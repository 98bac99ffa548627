/*
 * Returns the system resolver's addresses with IPv4 first; sortedWith is stable, so each family
 * keeps its order.
 */
package ru.evlarex.data.net

import java.net.InetAddress
import okhttp3.Dns

internal class PreferIPv4Dns : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        Dns.SYSTEM
            .lookup(hostname)
            .sortedWith(PreferIPv4Comparator)
}
