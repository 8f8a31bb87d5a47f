// Stand-in for the ActiveAndroid ORM's entry point (com.activeandroid, not served by a registry):
// holds the application's SQLite database, opened by initialize(Context) from the Application.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    public static final String DB_NAME = "Application.db";
    private static Context context;
    private static SQLiteDatabase database;

    private ActiveAndroid() {}

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) throw new IllegalStateException("ActiveAndroid.initialize(context) was not called");
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            Model.CREATED.clear();
        }
        return database;
    }

    public static synchronized void dispose() {
        if (database != null) database.close();
        database = null;
    }
}
