/*
 * Stores tag-to-URL pairs in an imageCache table inside a SQLite database that the constructor
 * opens or creates in the app's private storage. Rows are only ever appended. The count and lookup
 * methods both match the tag exactly, and nothing prevents duplicate tags, so the lookup returns
 * whichever matching row the cursor yields first.
 */
package com.elvazo.litead.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * @description 描述:图片缓存数据库操作类
 */
public class ImageDataHelper {
    // 数据库名称
    private static final String DATABASE_NAME = "liteAd_image_cache.db";
    private final SQLiteDatabase database;
    private static final int DATABASE_VERSION = 1;

    public ImageDataHelper(Context context) {
        database = context.openOrCreateDatabase(DATABASE_NAME, SQLiteDatabase.OPEN_READWRITE, null);
        // IF NOT EXISTS lets every new instance run this against a database that already holds
        // rows without losing them.
        String sql = "CREATE TABLE IF NOT EXISTS imageCache (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag VARCHAR, url VARCHAR)";
        database.execSQL(sql);
    }

    /**
     * 写入数据
     */
    public boolean insertImageCacheData(String tag, String url) {
        ContentValues cv = new ContentValues();
        cv.put("tag", tag);
        cv.put("url", url);
        long row = database.insert("imageCache", null, cv);
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing, so false
        // means no row was added.
        return row != -1;
    }

    /**
     * 查询数据
     */
    public int queryDataCount(String tag) {
        String sql = "tag == ?";
        // String.valueOf turns a null tag into the text "null", so the query then matches rows
        // whose tag is that string rather than SQL NULL rows.
        Cursor cursor = database.query("imageCache", null, sql, new String[]{String.valueOf(tag)}, null, null, null);

        try {
            return cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            cursor.close();
        }
    }

    public String queryData(String tag) {
        String sql = "tag == ?";
        Cursor cursor = database.query("imageCache", null, sql, new String[]{String.valueOf(tag)}, null, null, null);
        try {
            // An unknown tag gives an empty cursor, so moveToFirst is false and the method returns
            // null.
            if (!cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(cursor.getColumnIndex("url"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            cursor.close();
        }
    }
}
