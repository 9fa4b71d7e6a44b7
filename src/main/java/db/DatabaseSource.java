/*
 * Source of the app's SQLite database, readable and writable.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSource {
  SQLiteDatabase getReadableDatabase();

  SQLiteDatabase getWritableDatabase();
}
