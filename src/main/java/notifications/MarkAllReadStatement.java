/*
 * Shared Room update statement whose SQL has no WHERE clause, so it sets is_read to 1 on every
 * UMP_NOTIFICATION row, across all users.
 */
package notifications;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkAllReadStatement extends SharedSQLiteStatement {
    public MarkAllReadStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE UMP_NOTIFICATION SET is_read = 1";
        return _query;
    }

}
