/*
 * Wraps a SQLiteOpenHelper over the file user.db at schema version 1, whose onCreate builds the
 * table when the database is first created. Readers get every row oldest first, and deleteRow
 * empties the table.
 */
package com.neo.jciindiazone17.Config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Stores the logged-in user: one table of id, name and password
public class DBHelper extends SQLiteOpenHelper {
    public static final String TABLE = "user";

    public DBHelper(Context context) {
        super(context, "user.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT, name TEXT, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor GetSQLiteDatabaseRecords() {
        return getReadableDatabase().rawQuery("SELECT id, name, password FROM " + TABLE + " ORDER BY rowid", null);
    }

    public void deleteRow() {
        // A null where clause with null arguments matches every row.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
