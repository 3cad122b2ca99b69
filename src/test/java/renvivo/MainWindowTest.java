/*
 * Checks the main window against the running program: the labels and skin at start, stepping
 * through the three generated pictures, the timed slideshow, the nine drawing modes, dragging and
 * double-clicking the background, and the exit status. Tests set the picture index and mode
 * through showFrom and read results from GraphicsControllerPanel's static fields. The pictures are
 * p1 40×30, p2 30×40 and p3 50×50, so the image width tells which one is shown.
 */
package renvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static renvivo.GraphicsControllerPanel.gdp;
import static renvivo.RunningProgram.click;
import static renvivo.RunningProgram.onEdt;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.security.Permission;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main window's jobs: the start, the pictures, the drawing modes, the background and Exit.
 */
public class MainWindowTest {

	@BeforeClass
	public static void startProgram() throws Exception
	{
		RunningProgram.start();
	}

	/**
	 * Runs on the event thread, where the button handlers run. After showFrom(0, mode), one click
	 * of picture_next is expected to show p1.
	 */
	static void showFrom(int index, int mode) throws Exception
	{
		onEdt(() -> {
			GraphicsControllerPanel.picture_file_index = index;
			GraphicsControllerPanel.draw_mode = mode;
		});
	}

	static String label()
	{
		return GraphicsControllerPanel.picture_file_name.getText();
	}

	@Test
	public void startShowsTheFirstPictureTrackAndTitleOverTheSkin() throws Exception
	{
		assertEquals("[ 1 / 3 ] p1.png", RunningProgram.startPictureLabel);
		assertEquals("[ 1 / 3 ] track1.mp3", RunningProgram.startSoundLabel);
		assertEquals("Title:　My Photo Frame", RunningProgram.startTitleLabel);
		assertNotNull(GraphicsControllerPanel.bp.back_image);
		assertEquals("./image/silver_g.jpg", GraphicsControllerPanel.bp.back_image_name);
		// the frame's first resize sizes the picture area inside its frame panel
		RunningProgram.waitFor(() -> !GraphicsControllerPanel.maxFlag, 5000);
		assertTrue(GraphicsControllerPanel.gdpbp.getBounds().contains(gdp.getBounds()));
	}

	@Test
	public void nextAndBackShowThePicturesAndWrapAtBothEnds() throws Exception
	{
		showFrom(0, 1);
		String[] shown = new String[4];
		// Four clicks go p1, p2, p3 and back to p1. Each label is joined with the image width, so
		// a wrong picture under the right label fails too.
		for (int i = 0; i < 4; i++) {
			click(GraphicsControllerPanel.picture_next);
			shown[i] = label() + " " + gdp.buffered_image.getWidth();
		}
		assertEquals("[ 1 / 3 ] p1.png 40", shown[0]);
		assertEquals("[ 2 / 3 ] p2.png 30", shown[1]);
		assertEquals("[ 3 / 3 ] p3.png 50", shown[2]);
		assertEquals("[ 1 / 3 ] p1.png 40", shown[3]);

		// back shows the picture before the one on screen
		click(GraphicsControllerPanel.picture_back);
		assertEquals("[ 3 / 3 ] p3.png", label());
		assertEquals(50, gdp.buffered_image.getWidth());
		click(GraphicsControllerPanel.picture_back);
		assertEquals("[ 2 / 3 ] p2.png", label());
		click(GraphicsControllerPanel.picture_back);
		assertEquals("[ 1 / 3 ] p1.png", label());
		click(GraphicsControllerPanel.picture_next);
		assertEquals("[ 2 / 3 ] p2.png", label());

		// no picture file is left open
		for (File fd : new File("/proc/self/fd").listFiles()) {
			// On Linux each entry of /proc/self/fd is one of this JVM's open descriptors, and its
			// canonical path is the file it refers to.
			assertFalse(fd.getCanonicalPath().contains("/picture/"));
		}

		// a picture removed after the start shows nothing, not the one before it
		File p3 = new File("picture/p3.png"), away = new File("p3.png");
		// The rename result is asserted so a failed move cannot let the test pass on a picture
		// that is still there. The finally block puts the file back for later tests.
		assertTrue(p3.renameTo(away));
		try {
			click(GraphicsControllerPanel.picture_next);
			// The label still moves on to 3 / 3, but buffered_image must be null.
			assertEquals("[ 3 / 3 ] p3.png", label());
			assertNull(gdp.buffered_image);
		} finally {
			away.renameTo(p3);
		}
	}

	@Test
	public void slideshowChangesPicturesAtTheChangeTimeUntilStop() throws Exception
	{
		showFrom(0, 1);
		GraphicsControllerPanel.picture_change_time = 400;
		long started = System.currentTimeMillis();
		click(GraphicsControllerPanel.picture_play);
		assertTrue(GraphicsControllerPanel.picture_stop.isVisible());
		RunningProgram.waitFor(() -> label().startsWith("[ 3 / 3 ]"), 5000);
		// p1 at once, p2 after one change time, p3 after two
		assertTrue(System.currentTimeMillis() - started >= 800);

		click(GraphicsControllerPanel.picture_stop);
		assertTrue(GraphicsControllerPanel.picture_play.isVisible());
		String stoppedAt = label();
		// 1200 ms is three change times of 400 ms, so a slideshow still running would have changed
		// the label.
		Thread.sleep(1200);
		assertEquals(stoppedAt, label());
	}

	@Test
	public void drawingModesTintThePicture() throws Exception
	{
		// Expected red, green and blue of p1's gray 100 pixel for modes 1 to 9, each within 2.
		// Modes 1 and 2 both leave it gray.
		int[][] expected = {
			{100, 100, 100}, {100, 100, 100}, {117, 105, 89}, {130, 80, 80}, {80, 130, 80},
			{80, 80, 130}, {130, 130, 80}, {130, 80, 130}, {80, 130, 130}};
		for (int mode = 1; mode <= 9; mode++) {
			showFrom(0, mode);
			click(GraphicsControllerPanel.picture_next);
			Color gray = new Color(gdp.buffered_image.getRGB(0, 0));
			Color green = new Color(gdp.buffered_image.getRGB(39, 29));
			String what = "mode " + mode + ": " + gray;
			assertEquals(what, expected[mode - 1][0], gray.getRed(), 2);
			assertEquals(what, expected[mode - 1][1], gray.getGreen(), 2);
			assertEquals(what, expected[mode - 1][2], gray.getBlue(), 2);
			// Only modes 1 and 2 check the green corner at (39, 29): it is unchanged in mode 1 and
			// gray 149 in mode 2.
			if (mode == 1) {
				assertEquals(Color.green, green);
			} else if (mode == 2) {
				assertEquals(new Color(149, 149, 149), green);
			}
		}
		showFrom(0, 1);
	}

	@Test
	public void backgroundDragMovesTheWindowAndDoubleClickIconifies() throws Exception
	{
		// The events are sent straight to bp on the event thread, so no real pointer is needed.
		Point before = GraphicsControllerPanel.fm.getLocation();
		onEdt(() -> {
			mouse(MouseEvent.MOUSE_PRESSED, 200, 200, 1);
			mouse(MouseEvent.MOUSE_DRAGGED, 230, 220, 1);
		});
		assertEquals(new Point(before.x + 30, before.y + 20), GraphicsControllerPanel.fm.getLocation());
		onEdt(() -> {
			mouse(MouseEvent.MOUSE_RELEASED, 230, 220, 1);
			GraphicsControllerPanel.fm.setLocation(before);
			// A single click must leave the frame normal; only an event with a click count of 2 is
			// expected to iconify it.
			mouse(MouseEvent.MOUSE_CLICKED, 200, 200, 1);
		});
		assertEquals(Frame.NORMAL, GraphicsControllerPanel.fm.getState());
		onEdt(() -> mouse(MouseEvent.MOUSE_CLICKED, 200, 200, 2));
		assertEquals(Frame.ICONIFIED, GraphicsControllerPanel.fm.getState());
		onEdt(() -> GraphicsControllerPanel.fm.setState(Frame.NORMAL));
	}

	static void mouse(int id, int x, int y, int clicks)
	{
		// Screen coordinates are bp's on-screen origin plus x and y, matching the
		// component-relative ones, so listeners that use getLocationOnScreen see the same point.
		Point screen = GraphicsControllerPanel.bp.getLocationOnScreen();
		GraphicsControllerPanel.bp.dispatchEvent(new MouseEvent(GraphicsControllerPanel.bp, id,
				System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, screen.x + x, screen.y + y,
				clicks, false, MouseEvent.BUTTON1));
	}

	@Test
	public void exitEndsTheProgramWithStatus3() throws Exception
	{
		// Allows every permission but turns System.exit into a SecurityException, so the JVM keeps
		// running and the exit status can be read from the message.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// doClick fires the action listeners on this thread, so the exception from System.exit
			// comes back here.
			GraphicsControllerPanel.exit.doClick();
			fail("Exit did not end the program");
		} catch (SecurityException e) {
			assertEquals("exit 3", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
