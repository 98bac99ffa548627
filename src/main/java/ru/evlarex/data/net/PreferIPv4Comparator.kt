/*
 * Puts IPv4 before IPv6: isInstance yields false for IPv4, and false sorts before true, so two
 * addresses of the same family compare equal.
 */
package ru.evlarex.data.net

import java.net.Inet6Address
import java.net.InetAddress

internal object PreferIPv4Comparator : Comparator<InetAddress> {
    override fun compare(inetA: InetAddress, inetB: InetAddress): Int =
        Inet6Address::class.java.isInstance(inetA)
            .compareTo(Inet6Address::class.java.isInstance(inetB))
}
