// Stand-in for ActiveAndroid's com.activeandroid.Model: an entity saved to SQLite, one table per
// model class named after it, one column per instance field, plus the "Id" primary key.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Model {
    /** Tables made in the open database; ActiveAndroid empties it when it opens a database. */
    static final Set<Class<?>> CREATED = new HashSet<>();
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        Class<? extends Model> type = getClass();
        ensureTable(db, type);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(type)) {
                Object v = f.get(this);
                String name = f.getName();
                if (v == null) values.putNull(name);
                else if (v instanceof Integer) values.put(name, (Integer) v);
                else if (v instanceof Long) values.put(name, (Long) v);
                else if (v instanceof Boolean) values.put(name, (Boolean) v);
                else if (v instanceof Double) values.put(name, (Double) v);
                else if (v instanceof Float) values.put(name, (Float) v);
                else values.put(name, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (mId == null) {
            mId = db.insert(tableName(type), null, values);
        } else {
            db.update(tableName(type), values, "Id = ?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public static String tableName(Class<?> type) {
        return type.getSimpleName();
    }

    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> type) {
        if (CREATED.contains(type)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        db.execSQL(sql.append(')').toString());
        CREATED.add(type);
    }

    /** Fills a new instance of type from the current row of the cursor. */
    public static <T extends Model> T load(Class<T> type, Cursor c) {
        try {
            T item = type.getDeclaredConstructor().newInstance();
            ((Model) item).mId = c.getLong(c.getColumnIndexOrThrow("Id"));
            for (Field f : columns(type)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) f.set(item, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(item, c.getLong(i));
                else if (t == boolean.class || t == Boolean.class) f.set(item, c.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(item, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(item, c.getFloat(i));
                else f.set(item, c.getString(i));
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Field> columns(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> k = type; k != null && k != Model.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return "TEXT";
    }
}
