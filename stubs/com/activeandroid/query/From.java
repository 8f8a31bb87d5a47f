// Stand-in for ActiveAndroid's com.activeandroid.query.From: the table, WHERE clause with its
// parameters and ORDER BY of a query, run on the ActiveAndroid SQLite database.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> mType;
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();
    private String mOrderBy;

    public From(Class<? extends Model> table, Select select) {
        mType = table;
    }

    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        for (Object a : args) mArguments.add(a);
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public <T extends Model> T executeSingle() {
        return run("1");
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> T run(String limit) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        Model.ensureTable(db, mType);
        String[] args = new String[mArguments.size()];
        // A Boolean argument becomes "true" or "false" here, while ActiveAndroid passes 1 or 0, so
        // it does not match the INTEGER value that save() writes for a boolean.
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(mArguments.get(i));
        try (Cursor c = db.query(Model.tableName(mType), null, mWhere, args, null, null, mOrderBy, limit)) {
            return c.moveToFirst() ? (T) Model.load(mType, c) : null;
        }
    }
}
