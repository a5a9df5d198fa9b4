/*
 * Maps a lock-acquisition failure to a SynchronizationException, and the private constructor
 * leaves the companion's single instance as the only one.
 */
package app.util2

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LockTimeoutMapper private constructor() :
    SQLiteEventStore.Function<Any?, Any>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun apply(throwable: Any?): Any {
        // apply never returns normally: it always throws, keeping the passed Throwable, possibly
        // null, as the cause.
        throw SynchronizationException(
            "Timed out while trying to acquire the lock.", throwable as Throwable?
        )
    }
    companion object {

         @JvmField
         val instance = LockTimeoutMapper()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
