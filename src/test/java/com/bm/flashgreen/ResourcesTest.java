/*
 * Robolectric check of the resource table: each R field of the drawable, layout, color, string,
 * style and id classes is looked up by name and must resolve to the same id, and then every such
 * layout must inflate.
 */
package com.bm.flashgreen;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;
import android.view.LayoutInflater;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void everyHeldResourceHasTheIdOfRJava() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int held = 0;
		for (Class<?> type : new Class<?>[] { R.drawable.class, R.layout.class, R.color.class, R.string.class,
				R.style.class, R.id.class }) {
			for (Field field : type.getFields()) {
				// A name that resolves to 0 is skipped and left out of the count.
				int id = res.getIdentifier(field.getName(), type.getSimpleName(), "com.bm.flashgreen");
				if (id != 0) {
					held++;
					assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
				}
			}
		}
		// Adding or removing a resolvable resource of these types changes this total and fails the
		// test.
		assertEquals(110, held);
		for (Field field : R.layout.class.getFields()) {
			if (res.getIdentifier(field.getName(), "layout", "com.bm.flashgreen") != 0) {
				assertNotNull(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(field.getInt(null), null));
			}
		}
	}
}
