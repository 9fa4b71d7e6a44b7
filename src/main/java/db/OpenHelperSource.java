/*
 * Adapts an SQLiteOpenHelper to DatabaseSource by forwarding both database getters unchanged, so
 * the helper's own open, create and upgrade handling applies on first access.
 */
package db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * {@link DatabaseSource} that delegates to a {@link SQLiteOpenHelper}.
 */
public final class OpenHelperSource implements DatabaseSource {
  private final SQLiteOpenHelper helper;

  public OpenHelperSource(SQLiteOpenHelper helper) {
    this.helper = helper;
  }

  @Override public SQLiteDatabase getReadableDatabase() {
    return helper.getReadableDatabase();
  }

  @Override public SQLiteDatabase getWritableDatabase() {
    return helper.getWritableDatabase();
  }
}
