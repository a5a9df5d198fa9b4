/*
 * Wraps android.util.Log with a fixed tag and an optional message prefix. Debug, warn and error
 * lines are written only when Log.isLoggable allows that level for the tag.
 */
package app.client;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public final class LogTag {
    public final String tag;
    @Nullable public final String messagePrefix;

    public LogTag(@NonNull String tag, @Nullable String messagePrefix) {
        // A tag longer than 23 characters fails this check at construction, not at each log call.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, so prefixed returns the message unchanged. Example:
        // prefix "X: " with message "m" gives "X: m".
        if (messagePrefix == null || messagePrefix.length() <= 0) {
            this.messagePrefix = null;
        } else {
            this.messagePrefix = messagePrefix;
        }
    }

    public final void debug(@NonNull String message) {
        // Levels 3, 5 and 6 are the values of Log.DEBUG, Log.WARN and Log.ERROR.
        if (isLoggable(3)) {
            Log.d(this.tag, prefixed(message));
        }
    }

    public final void error(@NonNull String message) {
        if (isLoggable(6)) {
            Log.e(this.tag, prefixed(message));
        }
    }

    public final void warn(@NonNull String message) {
        if (isLoggable(5)) {
            Log.w(this.tag, prefixed(message));
        }
    }

    public final String prefixed(String string) {
        String str = this.messagePrefix;
        if (str == null) {
            return string;
        }
        return str.concat(string);
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable(this.tag, i);
    }

}
