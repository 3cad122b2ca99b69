/*
 * Prepares the working directory and starts the program for all test classes, skipping the setup
 * when GraphicsControllerPanel.fm is already set. It empties and refills the four folders, copies
 * readme.txt, writes three generated PNGs, calls main, and waits until the frame shows. The labels
 * shown at start are kept for later checks. onEdt, click and waitFor let tests act on the Swing
 * event thread and poll for results.
 */
package renvivo;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Starts the program once for all the tests, as its user does: GraphicsControllerPanel.main in
 * its working directory (target/run, set in the pom), filled here with ./picture, ./music and
 * the project's own ./config, ./image and readme.txt.
 */
class RunningProgram {

	static String startPictureLabel;
	static String startSoundLabel;
	static String startTitleLabel;

	static synchronized void start() throws Exception
	{
		// synchronized keeps two test classes from running the setup at once.
		if (GraphicsControllerPanel.fm != null) {
			return;
		}
		// basedir must be set as a system property; new File(null) throws NullPointerException.
		File base = new File(System.getProperty("basedir"));
		for (String dir : new String[] {"picture", "music", "config", "image"}) {
			File d = new File(dir);
			// Emptying the folders keeps leftovers of an earlier run from changing counts such as
			// [ 1 / 3 ]. delete fails quietly on a subfolder that is not empty.
			if (d.exists()) {
				for (File f : d.listFiles()) {
					f.delete();
				}
			}
			d.mkdirs();
		}
		copyAll(new File(base, "config"), new File("config"));
		copyAll(new File(base, "image"), new File("image"));
		copyAll(new File(base, "src/test/resources/music"), new File("music"));
		Files.copy(new File(base, "readme.txt").toPath(), new File("readme.txt").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		// p1: opaque gray 100 with one pure green pixel in its last corner; p2, p3: other sizes
		writePicture("p1.png", 40, 30);
		writePicture("p2.png", 30, 40);
		writePicture("p3.png", 50, 50);

		GraphicsControllerPanel.main(new String[0]);
		waitFor(() -> GraphicsControllerPanel.fm.isShowing(), 10000);
		// The labels are read right after the frame shows, before any test clicks, so later tests
		// can still check the start state.
		onEdt(() -> {
			startPictureLabel = GraphicsControllerPanel.picture_file_name.getText();
			startSoundLabel = GraphicsControllerPanel.sound_file_name.getText();
			startTitleLabel = GraphicsControllerPanel.frame_title.getText();
		});
	}

	static void copyAll(File from, File to) throws Exception
	{
		for (File f : from.listFiles()) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	static void writePicture(String name, int width, int height) throws Exception
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				image.setRGB(x, y, new Color(100, 100, 100).getRGB());
			}
		}
		image.setRGB(width - 1, height - 1, Color.green.getRGB());
		ImageIO.write(image, "png", new File("picture", name));
	}

	static void onEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	static void click(AbstractButton button) throws Exception
	{
		onEdt(button::doClick);
	}

	static void waitFor(BooleanSupplier condition, long millis) throws Exception
	{
		// Polls every 50 ms and fails with "timed out" once the deadline passes while the
		// condition is still false.
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}
}
