/*
 * Reads the R.txt listing under target/aapt and checks each plain int entry against the matching
 * static field of the nested R class, found by reflection.
 */
package com.elberix.android;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;

/**
 * Every id aapt assigns to a shipped resource must equal the committed R class's value.
 */
public class ResourceIdsTest {

	@Test
	public void aaptIdsMatchCommittedR() throws Exception {
		BufferedReader reader = new BufferedReader(new FileReader("target/aapt/R.txt"));
		String line;
		int checked = 0;
		while ((line = reader.readLine()) != null) {
			String[] f = line.split(" ");
			// A line splits on spaces into type, class, name and value; int[] lines and styleable
			// entries are skipped.
			if (!"int".equals(f[0]) || "styleable".equals(f[1])) {
				continue;
			}
			Class<?> type = Class.forName("com.elberix.android.R$" + f[1]);
			// Integer.decode accepts the hex form used in R.txt.
			assertEquals(f[1] + "/" + f[2], Integer.decode(f[3]).intValue(),
					type.getField(f[2]).getInt(null));
			checked++;
		}
		reader.close();
		assertEquals(true, checked > 0);
	}
}
