/* Shim: minified name of androidx.room.InvalidationTracker; wraps the real tracker. */
package c.r;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

public final class i {
    final InvalidationTracker tracker;

    public i(j database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tracker = new InvalidationTracker(database, shadowTablesMap, viewTables, tableNames);
    }
}
