/*
 * Checks the keyword history through DBHelper's shared instance. A repeated keyword is stored once
 * and keeps its first position. A lookup by name returns the stored match or an empty list. Each
 * row carries a date-time, and clearing empties the table.
 */
package com.bm.flashgreen.databases;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.database.Cursor;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void keywordsAreStoredOnceWithTheirDateListedFoundAndCleared() {
		DBHelper db = DBHelper.getInstence(RuntimeEnvironment.getApplication());
		db.insertKeyword("苹果");
		db.insertKeyword("香蕉");
		db.insertKeyword("苹果");

		// The third insert repeats the first keyword, adds no row and does not move it behind the
		// second.
		assertEquals(Arrays.asList("苹果", "香蕉"), db.getAllKeysword());
		assertEquals(Arrays.asList("香蕉"), db.getKeyswordForName("香蕉"));
		assertTrue(db.getKeyswordForName("梨").isEmpty());
		// The databases field is queried directly, because no getter returns keyword_data; the
		// value must look like yyyy-MM-dd HH:mm:ss.
		Cursor c = db.databases.rawQuery("select keyword_data from keyword", null);
		assertTrue(c.moveToFirst());
		assertTrue(c.getString(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		c.close();

		db.clearAllKeywords();
		assertTrue(db.getAllKeysword().isEmpty());
	}
}
