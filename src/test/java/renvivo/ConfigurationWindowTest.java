/*
 * Drives the configuration window through its buttons and dialogs in the running program, and
 * checks both the effect in the main window and the value written to config/config.ini. Before
 * each test, Config is clicked only when GraphicsControllerPanel.mcp is null, so tests share one
 * window until it is closed. After each test, any running slideshow is stopped so it does not run
 * into the next test. Dialog tests press the button with invokeLater, because the handler does not
 * return while its modal dialog is open. They then find the dialog by title and drive it on the
 * event thread.
 */
package renvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static renvivo.RunningProgram.click;
import static renvivo.RunningProgram.onEdt;
import static renvivo.RunningProgram.waitFor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The configuration window's jobs, opened through the Config button.
 */
public class ConfigurationWindowTest {

	MultimediaConfigurationPanel mcp;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		RunningProgram.start();
	}

	@Before
	public void openConfig() throws Exception
	{
		if (GraphicsControllerPanel.mcp == null) {
			click(GraphicsControllerPanel.config);
		}
		mcp = GraphicsControllerPanel.mcp;
		assertTrue(mcp.isShowing());
	}

	@After
	public void stopSlideshow() throws Exception
	{
		if (GraphicsControllerPanel.picture_stop.isVisible()) {
			click(GraphicsControllerPanel.picture_stop);
		}
	}

	/**
	 * Reloads the file on every call, so it sees only what the program has already written to
	 * disk. It gives null for a key that is not there.
	 */
	static String saved(String key) throws Exception
	{
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream("config/config.ini")) {
			p.load(in);
		}
		return p.getProperty(key);
	}

	@Test
	public void changeTimeButtonsWorkBeforeAndDuringASlideshow() throws Exception
	{
		// as at the start: no slideshow was ever started
		GraphicsControllerPanel.ip = null;
		// With ip null, as before any slideshow, the 1 s button is expected only to store and save
		// the time and not to start a slideshow.
		click(mcp.rb1);
		assertTrue(mcp.rb1.isSelected());
		assertEquals(1000, GraphicsControllerPanel.picture_change_time);
		assertEquals("1000", saved("PICTURE_CHANGE_TIME"));
		assertNull(GraphicsControllerPanel.ip);

		click(GraphicsControllerPanel.picture_play);
		// During a slideshow the new time must also reach the running ip, and its kicker thread
		// must keep running.
		click(mcp.rb05);
		assertEquals(500, GraphicsControllerPanel.picture_change_time);
		assertEquals("500", saved("PICTURE_CHANGE_TIME"));
		assertEquals(500, GraphicsControllerPanel.ip.image_change_time);
		assertTrue(GraphicsControllerPanel.ip.kicker.isAlive());
		assertTrue(GraphicsControllerPanel.picture_stop.isVisible());
	}

	@Test
	public void drawingModeIsUsedForTheNextPictureAndSaved() throws Exception
	{
		click(mcp.sepiaC);
		assertEquals(3, GraphicsControllerPanel.draw_mode);
		assertEquals("3", saved("PICTURE_DRAWING_MODE"));
		onEdt(() -> GraphicsControllerPanel.picture_file_index = 0);
		click(GraphicsControllerPanel.picture_next);
		// p1's pixel at (0, 0) is gray 100. Sepia should bring it to about red 117 and blue 89,
		// each within 2.
		Color sepia = new Color(GraphicsControllerPanel.gdp.buffered_image.getRGB(0, 0));
		assertEquals(117, sepia.getRed(), 2);
		assertEquals(89, sepia.getBlue(), 2);
		// Puts mode 1 back for the tests that follow and checks that this change is saved too.
		click(mcp.normalC);
		assertEquals("1", saved("PICTURE_DRAWING_MODE"));
	}

	/**
	 * Depth-first search that looks inside each child before moving to its later siblings, and
	 * returns the first match or null.
	 */
	static <T extends Component> T find(Container in, Class<T> type)
	{
		for (Component c : in.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Matches the exact text, so it relies on English labels such as OK and Cancel.
	 */
	static JButton button(Container in, String text)
	{
		for (Component c : in.getComponents()) {
			if (c instanceof JButton && text.equals(((JButton) c).getText())) {
				return (JButton) c;
			}
			JButton found = c instanceof Container ? button((Container) c, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static JDialog dialog(String title) throws Exception
	{
		// The one-element array lets the lambda hand back its result. If several showing dialogs
		// share the title, the last one in Window.getWindows is kept.
		JDialog[] found = new JDialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
					found[0] = (JDialog) w;
				}
			}
			return found[0] != null;
		}, 5000);
		return found[0];
	}

	/**
	 * Paints the picture area into a 20 by 20 image and reads the pixel at (2, 2), so the check is
	 * on the painted colour, not on a component property.
	 */
	static Color pictureAreaCorner() throws Exception
	{
		BufferedImage shot = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> GraphicsControllerPanel.gdp.paint(shot.getGraphics()));
		return new Color(shot.getRGB(2, 2));
	}

	@Test
	public void backgroundColorFillsThePictureAreaAndIsSaved() throws Exception
	{
		SwingUtilities.invokeLater(mcp.change_color::doClick);
		JDialog chooser = dialog("Select Picture Background Color");
		onEdt(() -> {
			find(chooser, JColorChooser.class).setColor(new Color(10, 20, 30));
			button(chooser, "OK").doClick();
		});
		waitFor(() -> GraphicsControllerPanel.b == 30, 2000);
		onEdt(() -> {}); // the rest of the click, which saves, runs on the event thread
		assertEquals(new Color(10, 20, 30), pictureAreaCorner());
		assertEquals("10", saved("BACKGROUND_COLOR_RED"));
		assertEquals("20", saved("BACKGROUND_COLOR_GREEN"));
		assertEquals("30", saved("BACKGROUND_COLOR_BLUE"));

		// Cancel must leave both the painted colour and the saved values unchanged, even though
		// red was picked in the chooser.
		SwingUtilities.invokeLater(mcp.change_color::doClick);
		JDialog again = dialog("Select Picture Background Color");
		onEdt(() -> {
			find(again, JColorChooser.class).setColor(Color.red);
			button(again, "Cancel").doClick();
		});
		waitFor(() -> !again.isShowing(), 2000);
		assertEquals(new Color(10, 20, 30), pictureAreaCorner());
		assertEquals("10", saved("BACKGROUND_COLOR_RED"));
	}

	@Test
	public void frameTitleChangesTheTitleLabelAndIsSaved() throws Exception
	{
		// The label is expected to be "Title:" plus a full-width space plus the text, while the
		// file keeps only the text.
		SwingUtilities.invokeLater(mcp.set_title::doClick);
		JDialog input = dialog("Input");
		onEdt(() -> {
			find(input, JTextField.class).setText("Family 2026");
			button(input, "OK").doClick();
		});
		waitFor(() -> GraphicsControllerPanel.frame_title.getText().equals("Title:　Family 2026"), 2000);
		onEdt(() -> {});
		assertEquals("Family 2026", saved("PHOTO_FRAME_TITLE"));

		SwingUtilities.invokeLater(mcp.set_title::doClick);
		JDialog again = dialog("Input");
		onEdt(() -> {
			find(again, JTextField.class).setText("Not this one");
			button(again, "Cancel").doClick();
		});
		waitFor(() -> !again.isShowing(), 2000);
		assertEquals("Title:　Family 2026", GraphicsControllerPanel.frame_title.getText());
		assertEquals("Family 2026", saved("PHOTO_FRAME_TITLE"));
	}

	@Test
	public void skinButtonReloadsTheBackgroundsAndRecoloursTheTimeLabels() throws Exception
	{
		// Skin 7 is expected to load blue_g.jpg, colour both time labels cyan and show image_blu_m
		// as the preview. The sampled pixel proves the image really loaded.
		click(mcp.blue);
		assertEquals(7, GraphicsControllerPanel.skin_color);
		assertEquals("./image/blue_g.jpg", GraphicsControllerPanel.bp.back_image_name);
		assertEquals(255, new Color(GraphicsControllerPanel.bp.back_image.getRGB(10, 10)).getBlue(), 5);
		assertEquals(new Color(0, 255, 255), GraphicsControllerPanel.lb_time.getForeground());
		assertEquals(new Color(0, 255, 255), GraphicsControllerPanel.lb_duration.getForeground());
		assertEquals(mcp.image_blu_m, mcp.lbl.getIcon());
		assertEquals("7", saved("SKIN"));

		// Silver, saved as 1, is the skin shown at start, so clicking it last leaves the main
		// window as the other tests expect.
		click(mcp.silver);
		assertEquals("./image/silver_g.jpg", GraphicsControllerPanel.bp.back_image_name);
		assertEquals(Color.black, GraphicsControllerPanel.lb_time.getForeground());
		assertEquals("1", saved("SKIN"));
	}

	@Test
	public void readmeHelpOpensReadmeTxtInNotepad() throws Exception
	{
		// The click is expected to start a child process whose command line names readme.txt. The
		// test finds it among this JVM's children and ends it.
		click(mcp.readme_help);
		ProcessHandle[] notepad = new ProcessHandle[1];
		waitFor(() -> {
			ProcessHandle.current().children()
					.filter(p -> p.info().commandLine().orElse("").contains("readme.txt"))
					.forEach(p -> notepad[0] = p);
			return notepad[0] != null;
		}, 5000);
		notepad[0].destroy();
	}

	@Test
	public void closingTheWindowLetsConfigOpenItAgain() throws Exception
	{
		// Sends WINDOW_CLOSING as a window manager would. The window is then expected to dispose
		// itself and set mcp to null, and Config must then open a new instance.
		onEdt(() -> mcp.dispatchEvent(new WindowEvent(mcp, WindowEvent.WINDOW_CLOSING)));
		waitFor(() -> GraphicsControllerPanel.mcp == null, 2000);
		assertFalse(mcp.isDisplayable());
		click(GraphicsControllerPanel.config);
		assertNotNull(GraphicsControllerPanel.mcp);
		assertNotSame(mcp, GraphicsControllerPanel.mcp);
		assertTrue(GraphicsControllerPanel.mcp.isShowing());
	}
}
