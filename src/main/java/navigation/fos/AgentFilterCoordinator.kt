/*
 * Accepts a navigation request and requires it to be an AgentFilterCoordinatorDestinations value,
 * then does nothing for any value.
 */
package navigation.fos

import com.mobile.gro247.coordinators.Coordinator
import com.mobile.gro247.coordinators.fos.AgentFilterCoordinatorDestinations

class AgentFilterCoordinator : Coordinator<Any> {

    override fun navigate(destination: Any) {
        destination as AgentFilterCoordinatorDestinations
        when (destination) {

            else -> {}

        }

    }

}
