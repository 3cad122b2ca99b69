package renvivo;

import java.awt.Component;
import java.awt.Panel;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.media.CannotRealizeException;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.GainControl;
import javax.media.Manager;
import javax.media.NoPlayerException;
import javax.media.Player;
import javax.media.Time;

/**
 * Wraps one JMF Player kept in the static player field, so the newest instance is the one seen by
 * stop, by the monitoring thread and by the end-of-media handling.
 */
public class MP3Play implements ControllerListener {

    static String media_duration;
    static String media_time;
    static int progress_percentage;

    GainControl gc;
    Component visualComponent = null;
    Component controlComponent = null;
    Component progressBar = null;
    boolean firstTime = true;
    long CachingSize = 0;
    Panel panel = null;
    int controlPanelHeight = 0;
    int videoWidth = 0;
    int videoHeight = 0;
    static Player player = null;
    File file = null;

    MP3Play(String filename) {

        if (filename == null) {
            // Fatal throws, so a null name never reaches File.
            Fatal("Invalid media file parameter");
        }

        file = new File(filename);
        // The tooltip is taken from soundList[sound_file_index], not from filename.
        GraphicsControllerPanel.
                sound_file_name.setToolTipText(GraphicsControllerPanel.soundList[GraphicsControllerPanel.sound_file_index]);


        try {
            URL url = file.toURI().toURL();
            // createRealizedPlayer blocks until the player is realized. If any exception below is
            // caught, the previous track's player is let go, so player is null and gc stays null.
            player = Manager.createRealizedPlayer(url);
            player.addControllerListener(this);
            gc = player.getGainControl();
            // GainControl levels run from 0.0 to 1.0, so a slider value of 75 gives 0.75.
            gc.setLevel(GraphicsControllerPanel.volumeLevel / 100.0F);  //volumeLevel is dependent upon the position of volume slider

        } catch (MalformedURLException ex) {
            player = null;
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            player = null;
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoPlayerException ex) {
            player = null;
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
        } catch (CannotRealizeException ex) {
            player = null;
            Logger.getLogger(MP3Play.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Start media file playback.
     */
    public void start() {
        // player is null when the track could not be opened, as in stop().
        if (player != null) {
            player.start();
        }

    }

    /**
     * Stop media file playback.
     */
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Release the player's resources and close it.
     */
    public void destroy() {
        player.deallocate();
        player.close();
    }

    /**
     * When the media ends, rewinds it and moves on to the next track.
     */
    @Override
    public synchronized void controllerUpdate(ControllerEvent event) {
        if (event instanceof EndOfMediaEvent) {
            // The track is rewound first; doClick then runs the next-track button's action as if
            // it had been pressed.
            player.setMediaTime(new Time(0));
            GraphicsControllerPanel.music_next.doClick();
        }
    }

    /**
     * Print an error message and then throw an Error.
     */
    void Fatal(String s) {
        // Print the message
        System.err.println("FATAL ERROR: " + s);
        // An Error is not caught by the catch (Exception) handlers, so it ends the call.
        throw new Error(s);
    }

    static String getMediaDuration() {
        return media_duration;
    }

    static int getProgressPercentage() {
        return progress_percentage;
    }
}
