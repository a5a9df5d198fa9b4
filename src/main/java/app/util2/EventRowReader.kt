/*
 * Turns event-store cursor rows into TransportContext objects. The class also serves as a success
 * continuation and a tab configuration strategy, through three shared companion instances.
 */
package app.util2

import android.database.Cursor
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class EventRowReader :
    SQLiteEventStore.Function<Any?, Any>,
    SuccessContinuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun apply(cursor: Any?): Any {
        val result = arrayListOf<TransportContext>()
        cursor as Cursor
        while (cursor.moveToNext()) {
            // Column 1 holds the backend name and column 2 an integer priority mapped through
            // PriorityMapping, while column 0 is not read.
            val eventBuilder = TransportContext.builder()
                .setBackendName(cursor.getString(1))
                .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val encodedPayload = cursor.getString(3)
            // Column 3 holds Base64 text. When it is null the context is built without extras,
            // otherwise the decoded bytes become its extras.
            if (encodedPayload != null) eventBuilder.setExtras(Base64.decode(encodedPayload, Base64.DEFAULT))
            result.add(eventBuilder.build())
        }
        return result
    }

    override fun then(o: Any?): Task<Any?> {
            // Completes at once with a null result whatever the input.
            return Tasks.forResult(null)
    }

    companion object {
        @JvmField
        val rowReader = EventRowReader()
        @JvmField
        val rowMapper = EventRowReader()
        @JvmField
        val tabStrategy = EventRowReader()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
