/*
 * Checks that OpenHelperSource passes the helper's databases through. A row written through the
 * writable database is read back through the readable one. The helper's onCreate builds the table
 * when the file is first opened, and version 1 means onUpgrade never runs here.
 */
package db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenHelperSourceTest {

  @Test
  public void writesARowAndReadsItBack() {
    DatabaseSource source = new OpenHelperSource(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "test.db", null, 1) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scores (name TEXT, points INTEGER)");
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }
    });
    ContentValues row = new ContentValues();
    row.put("name", "ann");
    row.put("points", 42);
    // The first getWritableDatabase call creates the file and runs onCreate, so the table exists
    // before the insert.
    source.getWritableDatabase().insert("scores", null, row);

    try (Cursor cursor = source.getReadableDatabase().rawQuery("SELECT points FROM scores WHERE name = ?", new String[] {"ann"})) {
      // The cursor starts before the first row, so it must be moved before getInt.
      cursor.moveToFirst();
      assertEquals(42, cursor.getInt(0));
    }
  }
}
