/*
 * Declares a final class with no members of its own, inheriting everything from ListUtils.
 */
package com.mobile.gro247.room;

import util.ListUtils;

public final class AppDatabaseBase extends ListUtils {
}
