/*
 * Each cluster the map forms starts unselected and gets the fragment's shared cluster tap
 * listener, so its taps are handled.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener

class MapClusterListener(private val fragment: SearchMapFragment) : ClusterListener {
    override fun onClusterAdded(cluster: Cluster) {
        fragment.selectCluster(cluster, false)
        cluster.addClusterTapListener(fragment.clusterTapListener)
    }
}
