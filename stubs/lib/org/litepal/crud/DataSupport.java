package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.litepal.crud.callback.FindMultiCallback;
import org.litepal.tablemanager.Connector;

/**
 * Stand-in for LitePal's DataSupport (not served): a record stored in a table named after its
 * class, with an id column and one column per declared non-static field.
 */
public class DataSupport {

    private static final Executor finder = Executors.newSingleThreadExecutor();
    private long id;

    public synchronized boolean save() {
        ContentValues values = new ContentValues();
        try {
            // Only the class's own non-static fields become columns. LitePal also maps
            // associations to other model classes, which are stored here as plain text.
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                // as text: the column's type makes a number of it again
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id > 0) {
            values.put("id", id);
        }
        long row = table(getClass()).insertWithOnConflict(getClass().getSimpleName(), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (row > 0) {
            id = row;
        }
        return row > 0;
    }

    public synchronized int delete() {
        int rows = table(getClass()).delete(getClass().getSimpleName(), "id = ?",
                new String[]{String.valueOf(id)});
        id = 0;
        return rows;
    }

    /** Every record of the class, oldest first. */
    public static <T extends DataSupport> List<T> findAll(Class<T> type) {
        List<T> records = new ArrayList<>();
        try (Cursor cursor = table(type).query(type.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T record = type.newInstance();
                ((DataSupport) record).id = cursor.getLong(cursor.getColumnIndex("id"));
                for (Field field : fields(type)) {
                    field.set(record, read(cursor, cursor.getColumnIndex(field.getName()), field.getType()));
                }
                records.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    /** findAll off the main thread; the answer comes on the main thread, in call order. */
    public static <T extends DataSupport> AsyncFind<T> findAllAsync(Class<T> type) {
        return new AsyncFind<>(type);
    }

    public static class AsyncFind<T extends DataSupport> {
        private final Class<T> type;

        AsyncFind(Class<T> type) {
            this.type = type;
        }

        public void listen(final FindMultiCallback<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            finder.execute(() -> {
                final List<T> records = findAll(type);
                main.post(() -> callback.onFinish(records));
            });
        }
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (type == double.class) {
            return cursor.getDouble(i);
        }
        if (type == long.class) {
            return cursor.getLong(i);
        }
        // Only double, long and int come back as numbers, and anything else as a String. LitePal
        // also reads boolean, float, short, Date and more.
        return type == int.class ? (Object) cursor.getInt(i) : cursor.getString(i);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the class's table made if it is missing. */
    private static SQLiteDatabase table(Class<?> type) {
        // Tables are made on first use from the fields. LitePal builds them from the mapping list
        // in litepal.xml and upgrades them by version.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            Class<?> t = field.getType();
            sql.append(", ").append(field.getName()).append(t == double.class ? " REAL"
                    : t == long.class || t == int.class ? " INTEGER" : " TEXT");
        }
        SQLiteDatabase database = Connector.getDatabase();
        database.execSQL(sql.append(')').toString());
        return database;
    }
}
