package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for LitePal's Connector (not served): opens the application's one SQLite database.
 * The application comes from ActivityThread, so callers hand in no Context.
 */
public class Connector {

    private static Context application;
    private static SQLiteDatabase database;

    public static synchronized SQLiteDatabase getDatabase() {
        Context current;
        try {
            current = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the database belongs to the application that opened it
        if (database == null || current != application) {
            if (database != null) {
                database.close();
            }
            application = current;
            // The name is fixed and there are no version upgrades. LitePal takes dbname and
            // version from litepal.xml.
            database = current.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
