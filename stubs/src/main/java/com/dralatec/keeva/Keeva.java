// Stand-in for the maker's Keeva library's Keeva store: a small working key-value store on Android SQLite
// (one key/value table per store name), with only the members KeevaStore calls. The password is not used:
// only the non-encrypted operations are called. Queries are SQL LIKE patterns on the key, with a backslash
// as the escape char.
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

public class Keeva {
    private static final String TABLE = "entries";
    private final Helper helper;

    public Keeva(Context context, String password, String tableName) {
        this.helper = new Helper(context, "keeva_" + tableName + ".db");
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE k LIKE ? ESCAPE '\\'", new String[]{query})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"k", "v"}, "k LIKE ? ESCAPE '\\'",
                new String[]{query}, null, null, "rowid", limit >= 0 ? Integer.toString(limit) : null)) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?",
                new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public synchronized boolean removeForNonEncryptedKey(String key) {
        return helper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key}) > 0;
    }

    public synchronized boolean putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        long row = helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", "put " + key + " -> row " + row);
        }
        return row != -1;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
