/*
 * Builds MainActivity under Robolectric and checks that launching it sets the window title and
 * points the activity's web view at the local address.
 */
package com.bridarel.portal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchLoadsTheWebApp() {
		// setupActivity takes the activity through create, start and resume, so the page load has
		// begun before either assertion runs.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Portal", activity.getTitle());
		assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
	}
}
