/*
 * Checks that a new App, with nothing bought or entered, shows the free status lines in the same
 * view as the "TAP HERE FOR MAIN RESULTS" prompt.
 */
package com.peltavio.planmode;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheAppStatus() throws Exception {
		String status = new App().find("TAP HERE FOR MAIN RESULTS").getText().toString();
		for (String line : new String[] {"CURRENT APP STATUS", "Premium activation type: None", "Main data items entered: 0",
				"Standard version limit: 10", "TAP HERE FOR MAIN RESULTS"})
			assertTrue(line, status.contains(line));
	}
}
