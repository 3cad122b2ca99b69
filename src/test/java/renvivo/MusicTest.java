/*
 * Exercises music playback in the running program, reading state from MP3Play.player,
 * GraphicsControllerPanel's labels and buttons, and mp3p's gain control. After each test, the
 * combined and the music STOP buttons are clicked if visible, so no test leaves music playing for
 * the next. track joins the shown label with the loaded file's name, so one assertion checks that
 * the two agree.
 */
package renvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static renvivo.RunningProgram.click;
import static renvivo.RunningProgram.onEdt;
import static renvivo.RunningProgram.waitFor;

import java.io.File;

import javax.media.Controller;
import javax.media.MediaTimeSetEvent;
import javax.media.Time;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The music jobs, through JMF with the stand-ins in stubs/ for its MP3 plug-in and the sound card.
 * The three tracks are 3 s long.
 */
public class MusicTest {

	@BeforeClass
	public static void startProgram() throws Exception
	{
		RunningProgram.start();
	}

	@After
	public void stopMusic() throws Exception
	{
		if (GraphicsControllerPanel.picture_music_stop.isVisible()) {
			click(GraphicsControllerPanel.picture_music_stop);
		}
		if (GraphicsControllerPanel.music_stop.isVisible()) {
			click(GraphicsControllerPanel.music_stop);
		}
	}

	static double mediaTime()
	{
		return MP3Play.player.getMediaTime().getSeconds();
	}

	static boolean playing()
	{
		return MP3Play.player.getState() == Controller.Started;
	}

	static String track()
	{
		return GraphicsControllerPanel.sound_file_name.getText() + " " + GraphicsControllerPanel.mp3p.file.getName();
	}

	@Test
	public void startRealizesTheFirstTrackAndShowsItsLength() throws Exception
	{
		assertEquals("[ 1 / 3 ] track1.mp3", RunningProgram.startSoundLabel);
		// At start the first track is expected to be at least realized, so its duration is known
		// even though nothing plays.
		assertTrue(MP3Play.player.getState() >= Controller.Realized);
		assertEquals(3.0, MP3Play.player.getDuration().getSeconds(), 0.2);
		// The length label may be filled in after startup, so it is polled rather than read once.
		waitFor(() -> "0:03".equals(GraphicsControllerPanel.lb_duration.getText()), 3000);
	}

	@Test
	public void playThenStopAdvancesThenHoldsTheTime() throws Exception
	{
		// Rewinding to 0 means that reaching 0:01 shows the time really advancing while playing.
		MP3Play.player.setMediaTime(new Time(0));
		click(GraphicsControllerPanel.music_play);
		waitFor(() -> GraphicsControllerPanel.lb_time.getText().equals("0:01"), 4000);
		assertTrue(playing());

		click(GraphicsControllerPanel.music_stop);
		assertTrue(GraphicsControllerPanel.music_play.isVisible());
		double stoppedAt = mediaTime();
		// A player still running would move about 0.7 s in 700 ms, far beyond the 0.05 s
		// tolerance.
		Thread.sleep(700);
		assertEquals(stoppedAt, mediaTime(), 0.05);
	}

	@Test
	public void nextAndBackPlayTheTracksAndWrapAtBothEnds() throws Exception
	{
		onEdt(() -> GraphicsControllerPanel.sound_file_index = 0);
		// From index 0, music_next plays track 2. Further clicks wrap from 3 to 1, and music_back
		// wraps from 1 to 3.
		click(GraphicsControllerPanel.music_next);
		assertEquals("[ 2 / 3 ] track2.mp3 track2.mp3", track());
		waitFor(MusicTest::playing, 2000);
		click(GraphicsControllerPanel.music_next);
		assertEquals("[ 3 / 3 ] track3.mp3 track3.mp3", track());
		click(GraphicsControllerPanel.music_next);
		assertEquals("[ 1 / 3 ] track1.mp3 track1.mp3", track());
		click(GraphicsControllerPanel.music_back);
		assertEquals("[ 3 / 3 ] track3.mp3 track3.mp3", track());
		waitFor(MusicTest::playing, 2000);
		assertTrue(GraphicsControllerPanel.music_stop.isVisible());

		// a track removed after the start plays nothing, not the one before it, and the
		// volume and STOP still work
		File track1 = new File("music/track1.mp3"), away = new File("track1.mp3");
		assertTrue(track1.renameTo(away));
		try {
			// With track1.mp3 moved away, player is expected to be null. The volume slider must
			// still update volumeLevel, and STOP must not fail.
			click(GraphicsControllerPanel.music_next);
			assertEquals("[ 1 / 3 ] track1.mp3 track1.mp3", track());
			assertNull(MP3Play.player);
			onEdt(() -> GraphicsControllerPanel.slV.setValue(50));
			assertEquals(50, GraphicsControllerPanel.volumeLevel);
			click(GraphicsControllerPanel.music_stop);
		} finally {
			away.renameTo(track1);
		}
		// Going back to track 3 loads a player again, and volume 100 restores gain 1.0 for later
		// tests.
		click(GraphicsControllerPanel.music_back);
		onEdt(() -> GraphicsControllerPanel.slV.setValue(100));
		assertEquals(1.0f, GraphicsControllerPanel.mp3p.gc.getLevel(), 0.001f);
	}

	@Test
	public void pictureAndMusicPlayAndStopTogether() throws Exception
	{
		MP3Play.player.setMediaTime(new Time(0));
		GraphicsControllerPanel.picture_change_time = 5000;
		click(GraphicsControllerPanel.picture_music_play);
		assertTrue(GraphicsControllerPanel.picture_music_stop.isVisible());
		assertTrue(GraphicsControllerPanel.ip.kicker.isAlive());
		waitFor(MusicTest::playing, 2000);

		click(GraphicsControllerPanel.picture_music_stop);
		assertNull(GraphicsControllerPanel.ip.kicker);
		assertTrue(!playing());
		assertTrue(GraphicsControllerPanel.picture_music_play.isVisible());
		assertTrue(GraphicsControllerPanel.picture_play.isVisible());
		assertTrue(GraphicsControllerPanel.music_play.isVisible());
	}

	@Test
	public void draggingTheSeekBarMovesPlaybackToThatPercentage() throws Exception
	{
		MP3Play.player.setMediaTime(new Time(0));
		click(GraphicsControllerPanel.music_play);
		double[] setTo = new double[1];
		// Records the time passed in the MediaTimeSetEvent, so the test sees the seek itself, not
		// just a later position.
		MP3Play.player.addControllerListener(e -> {
			if (e instanceof MediaTimeSetEvent) {
				setTo[0] = ((MediaTimeSetEvent) e).getMediaTime().getSeconds();
			}
		});
		onEdt(() -> {
			// Only the change that ends with valueIsAdjusting false counts as releasing the drag.
			// 50 is expected to seek to half of the 3 s, that is 1.5 s.
			GraphicsControllerPanel.sl.setValueIsAdjusting(true);
			GraphicsControllerPanel.sl.setValue(50);
			GraphicsControllerPanel.sl.setValueIsAdjusting(false);
		});
		waitFor(() -> Math.abs(setTo[0] - MP3Play.player.getDuration().getSeconds() / 2) < 0.05, 2000);
		waitFor(MusicTest::playing, 2000);
		assertTrue(mediaTime() >= 1.5);
	}

	@Test
	public void volumeSliderSetsTheGain() throws Exception
	{
		// The slider's value is expected as gain level value / 100, so 40 gives 0.4, and the
		// tooltip shows the value.
		onEdt(() -> GraphicsControllerPanel.slV.setValue(40));
		assertEquals(0.4f, GraphicsControllerPanel.mp3p.gc.getLevel(), 0.001f);
		assertEquals("Volume Level : 40", GraphicsControllerPanel.slV.getToolTipText());
		onEdt(() -> GraphicsControllerPanel.slV.setValue(100));
		assertEquals(1.0f, GraphicsControllerPanel.mp3p.gc.getLevel(), 0.001f);
	}

	@Test
	public void theNextTrackStartsAtTheEndOfATrack() throws Exception
	{
		onEdt(() -> GraphicsControllerPanel.sound_file_index = 0);
		click(GraphicsControllerPanel.music_next);
		// Seeking to 2.0 s of track 2 makes it end within about a second, after which track 3
		// should start by itself.
		MP3Play.player.setMediaTime(new Time(2.0));
		waitFor(() -> track().equals("[ 3 / 3 ] track3.mp3 track3.mp3"), 5000);
		waitFor(MusicTest::playing, 2000);
	}
}
