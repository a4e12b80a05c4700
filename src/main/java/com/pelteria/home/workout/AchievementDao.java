/*
 * Reads and writes rows of the achievement SQLite table through one writable database opened in
 * the constructor. getInstance lazily builds a single shared instance with double-checked locking.
 * getAchievements maps every row, ordered by type_index, into Achievement objects. updateTypeIndex
 * applies a ContentValues update to rows matching a type_index, and insertAll adds each
 * ContentValues as a new row; both log the database's result.
 */
package com.pelteria.home.workout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AchievementDao {

    public static final String TAG = "com.pelteria.home.mm.sv";

    public static AchievementDao            instance;
    public        SQLiteDatabase           db;
    public        AchievementDbHelper      dbHelper;
    public        Context                  context;

    public AchievementDao(Context context) {
        this.dbHelper = AchievementDbHelper.getInstance(context);
        // The writable database is opened once here, and every later query, update and insert of
        // this object reuses it.
        this.db = dbHelper.getWritableDatabase();
        this.context = context;
    }

    public static AchievementDao getInstance(Context context) {
        if (null == instance)
            synchronized (AchievementDao.class) {
                if (null == instance) {
                    // The first Context passed wins; later calls get this same instance whatever
                    // context they pass.
                    instance = new AchievementDao(context);
                }
            }
        return instance;
    }

    public List<Achievement> getAchievements() {
        String sql = "select * from achievement order by type_index asc";
        Cursor cursor = db.rawQuery(sql, new String[0]);
        // Returns null, not an empty list, when the query yields no cursor; an empty table gives
        // an empty list.
        if (null == cursor) return null;
        List<Achievement> achievements = new ArrayList<Achievement>();
        while (cursor.moveToNext()) {
            Achievement achievement = new Achievement();
            achievement.setAid(cursor.getInt(cursor.getColumnIndex("aid")));
            achievement.setType(cursor.getInt(cursor.getColumnIndex("type")));
            achievement.setTypeIndex(cursor.getInt(cursor.getColumnIndex("type_index")));
            achievement.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            achievement.setFinishMillis(cursor.getLong(cursor.getColumnIndex("finish_millis")));
            // Both flag columns are read as strings and count as true only for exactly "1"; any
            // other text, such as "0" or "true", reads as false.
            achievement.setPlayAnimation(cursor.getString(cursor.getColumnIndex("isPlayAnimation")).equals("1"));
            achievement.setComplete(cursor.getString(cursor.getColumnIndex("isComplate")).equals("1"));
            achievements.add(achievement);
        }
        cursor.close();
        return achievements;
    }

    public void updateTypeIndex(ContentValues values, int typeIndex) {
        Logger.log(TAG, "update  typeIndex : " + typeIndex);
        // update is the number of rows that matched; zero means no row had that type_index, and no
        // row is inserted in that case.
        int update = db.update("achievement", values, "type_index = ?", new String[]{String.valueOf(typeIndex)});
        Logger.log(TAG, "update: " + update);
    }

    public void insertAll(List<ContentValues> contentValues) {
        // A null or empty list returns before the database is touched; otherwise a failed insert
        // logs -1 and the loop goes on with the next row.
        if (contentValues == null || contentValues.isEmpty()) return;
        for (ContentValues content : contentValues) {
            long insert = db.insert("achievement", null, content);
            Logger.log(TAG, "insert: " + insert);
        }
    }

}
