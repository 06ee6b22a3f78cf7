/*
 * Rewrites a RoomSqlQuery so that null arguments become NULL literals in the SQL and only non-null
 * ones stay bound, then runs the result on the writable database.
 */
package app.iconpack;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DbQueries {
    /** Runs the query; a null argument is bound as SQL NULL. */
    public static Cursor query(RoomDatabaseLock database, RoomSqlQuery query, boolean maybeCopy) {
        StringBuilder sql = new StringBuilder();
        List<String> arguments = new ArrayList<>();
        int index = 0;
        for (char c : query.sql.toCharArray()) {
            // index advances only on '?'. With sql "a=? AND b=?" and arguments {null, "x"}, the
            // text becomes "a=NULL AND b=?" and is bound to ["x"]. A '?' with no argument left
            // throws ArrayIndexOutOfBoundsException.
            if (c == '?' && query.arguments[index++] == null) {
                sql.append("NULL");
            } else {
                sql.append(c);
                if (c == '?') {
                    arguments.add(query.arguments[index - 1]);
                }
            }
        }
        return database.getWritableDatabase().rawQuery(sql.toString(), arguments.toArray(new String[0]));
    }
}
