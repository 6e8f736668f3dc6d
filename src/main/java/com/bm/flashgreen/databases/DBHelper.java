/*
 * Local SQLite store of keyword strings. Constructing the helper opens the writable database at
 * once, which runs onCreate on first use to build a single keyword table. insertKeyword first
 * looks up the exact text through getKeyswordForName and inserts only when no row matches. The
 * read methods return just the content column. clearAllKeywords empties the table. Every public
 * method checks the open database for null and then does nothing or returns an empty list.
 */
package com.bm.flashgreen.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bm.flashgreen.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
	private static final String TAG = "DBHelper";

	/**
	 * Opened once in the constructor and never closed or reopened by this class.
	 */
	protected SQLiteDatabase databases;

	// 数据库版本
	private static final int VERSION = 1;
	// 数据库名称
	private static final String DB_NAME = "bm_frash_green.db";

	private final String TABLE_NAME_KEYWORD = "keyword";

	/**
	 * 主键
	 */
	public static final String ID = "_id";
	/**
	 * 关键字内容
	 */
	public static final String KEYWORD_CONTENT = "keyword_content";
	/**
	 * 关键字类型
	 */
	public static final String KEYWORD_TYPE = "keyword_type";
	/**
	 * 保存日期
	 */
	public static final String KEYWORD_DATA = "keyword_data";

	/**
	 * Created on the first getInstence call. Later calls ignore their context argument and return
	 * this same instance.
	 */
	private static DBHelper sInstance;

	/**
	 * 获取一个DBHelper实例
	 * 
	 * @param context
	 * @return
	 */
	public static DBHelper getInstence(Context context) {
		if (sInstance == null) {
			sInstance = new DBHelper(context);
		}
		return sInstance;
	}

	public DBHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		// Opening here creates the file and runs onCreate during construction, so open failures
		// throw from the constructor.
		databases = this.getWritableDatabase();
	}

	/**
	 * 创建数据库表结构，该法方法只执行一次
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The transaction commits only because setTransactionSuccessful runs before
		// endTransaction; without it the CREATE would be rolled back.
		db.beginTransaction();

		StringBuilder sb = new StringBuilder();
		sb.setLength(0);
		sb.append("CREATE TABLE IF NOT EXISTS");
		sb.append(" ");
		sb.append(TABLE_NAME_KEYWORD);
		sb.append("(");
		sb.append(ID);
		sb.append(" INTEGER PRIMARY KEY,");
		sb.append(KEYWORD_CONTENT);
		sb.append(" TEXT,");
		sb.append(KEYWORD_TYPE);
		sb.append(" TEXT,");
		sb.append(KEYWORD_DATA);
		sb.append(" TEXT");

		sb.append(");");
		// The built statement is "CREATE TABLE IF NOT EXISTS keyword(_id INTEGER PRIMARY
		// KEY,keyword_content TEXT,keyword_type TEXT,keyword_data TEXT);".
		db.execSQL(sb.toString());
		sb.setLength(0);

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * 每次数据库版本号改变，都会执行这个方法，进行数据库升级的
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void insertKeyword(String name) {
		if (databases != null) {
			// The duplicate check is an exact text match. When a row already exists, nothing is
			// written and its stored date is not refreshed.
			List<String> keyword = getKeyswordForName(name);
			int count = keyword.size();
			if (count == 0) {
				ContentValues values = new ContentValues();
				values.put(KEYWORD_CONTENT, name);
				// The type is always 1, stored in a TEXT column. _id is omitted, so SQLite assigns
				// it.
				values.put(KEYWORD_TYPE, 1);
				values.put(KEYWORD_DATA, DateUtils.dataToString(new Date()));
				databases.insert(TABLE_NAME_KEYWORD, null, values);
			}
		}
	}

	public List<String> getAllKeysword() {
		Cursor cursor = null;
		List<String> datas = new ArrayList<String>();
		if (databases != null) {
			try {
				// There is no ORDER BY, so keywords come back in whatever order SQLite returns the
				// rows.
				cursor = databases.rawQuery("select * from " + TABLE_NAME_KEYWORD, null);
				while (cursor.moveToNext()) {
					String name = cursor.getString(cursor.getColumnIndex(KEYWORD_CONTENT));
					datas.add(name);
				}
			} catch (Exception e) {
				// 出错时返回已读取的数据
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return datas;
	}

	public List<String> getKeyswordForName(String name) {
		Cursor cursor = null;
		List<String> datas = new ArrayList<String>();
		if (databases != null) {
			try {
				// The name is bound through the ? placeholder rather than concatenated into the
				// SQL.
				cursor = databases.rawQuery("select * from " + TABLE_NAME_KEYWORD + " where " + KEYWORD_CONTENT + " = ?",
						new String[] { name });
				while (cursor.moveToNext()) {
					String key = cursor.getString(cursor.getColumnIndex(KEYWORD_CONTENT));
					datas.add(key);
				}
			} catch (Exception e) {
				// 出错时返回已读取的数据
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return datas;
	}

	public void clearAllKeywords() {
		if (databases != null) {
			// This clause matches every row, so all keywords are deleted while the table itself
			// remains.
			String where = " 1=1 ";
			databases.delete(TABLE_NAME_KEYWORD, where, null);
		}
	}
}
