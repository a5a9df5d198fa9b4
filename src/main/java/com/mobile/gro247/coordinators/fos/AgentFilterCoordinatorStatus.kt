/*
 * Lists three states, NO_NETWORK, EMPTY and ERROR, carrying no data.
 */
package com.mobile.gro247.coordinators.fos

enum class AgentFilterCoordinatorStatus {
    NO_NETWORK,EMPTY,ERROR
}
