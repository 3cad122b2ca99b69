/*
 * Stand-in for JMF's MP3 plug-in, which no registry serves: a demultiplexer for "audio.mpeg" that
 * hands the decoding to JLayer and gives JMF one track of 16-bit signed little-endian PCM.
 */
package com.sun.media.content.audio.mpeg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.media.Buffer;
import javax.media.Demultiplexer;
import javax.media.Format;
import javax.media.IncompatibleSourceException;
import javax.media.Time;
import javax.media.Track;
import javax.media.TrackListener;
import javax.media.format.AudioFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.DataSource;
import javax.media.protocol.PullDataSource;
import javax.media.protocol.PullSourceStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;

/**
 * Reads the whole source into memory, walks it once to note each frame's start time and the total
 * duration, and takes the PCM format from the first frame. setPosition then rebuilds the JLayer
 * reader and skips ahead to a frame. Each read of the single track decodes up to eight frames from
 * there and advances the frame counter that getMediaTime reports.
 */
public class JLayerDemultiplexer implements Demultiplexer {

    static final int FRAMES_PER_BUFFER = 8;

    byte[] data;           // the whole file
    double[] frameStart;   // milliseconds at which each MPEG frame starts
    double durationMillis;
    AudioFormat format;
    Bitstream bitstream;
    Decoder decoder;
    int frame;             // the next frame to decode
    boolean ended;
    long sequence;
    final Track track = new PcmTrack();

    public ContentDescriptor[] getSupportedInputContentDescriptors() {
        return new ContentDescriptor[] {new ContentDescriptor("audio.mpeg")};
    }

    public void setSource(DataSource source) throws IOException, IncompatibleSourceException {
        if (!(source instanceof PullDataSource)) {
            throw new IncompatibleSourceException("not a pull data source");
        }
        PullSourceStream stream = ((PullDataSource) source).getStreams()[0];
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        byte[] chunk = new byte[65536];
        int n;
        while ((n = stream.read(chunk, 0, chunk.length)) != -1) {
            file.write(chunk, 0, n);
        }
        data = file.toByteArray();

        // count the frames, so that the duration comes out right for VBR files too
        List<Double> starts = new ArrayList<>();
        double millis = 0;
        Bitstream counter = new Bitstream(new ByteArrayInputStream(data));
        try {
            for (Header h = counter.readFrame(); h != null; h = counter.readFrame()) {
                if (format == null) {
                    int channels = h.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
                    format = new AudioFormat(AudioFormat.LINEAR, h.frequency(), 16, channels,
                            AudioFormat.LITTLE_ENDIAN, AudioFormat.SIGNED, 16 * channels,
                            Format.NOT_SPECIFIED, Format.byteArray);
                }
                starts.add(millis);
                millis += samplesPerFrame(h) * 1000.0 / h.frequency();
                counter.closeFrame();
            }
        } catch (JavaLayerException e) {
            // a broken frame ends the stream: what came before it plays
        }
        if (starts.isEmpty()) {
            throw new IncompatibleSourceException("no MPEG audio frame");
        }
        frameStart = new double[starts.size()];
        for (int i = 0; i < frameStart.length; i++) {
            frameStart[i] = starts.get(i);
        }
        durationMillis = millis;
        setPosition(new Time(0), 0);
    }

    static int samplesPerFrame(Header h) {
        if (h.layer() == 1) {
            return 384;
        }
        return h.layer() == 3 && h.version() != Header.MPEG1 ? 576 : 1152;
    }

    /**
     * JMF's rounding argument (RoundUp, RoundDown, RoundNearest) is ignored here: the position
     * always drops to the start of the frame at or before the requested time, and the time
     * returned is that frame's start.
     */
    public synchronized Time setPosition(Time where, int rounding) {
        double millis = where.getNanoseconds() / 1e6;
        int target = 0;
        while (target + 1 < frameStart.length && frameStart[target + 1] <= millis) {
            target++;
        }
        bitstream = new Bitstream(new ByteArrayInputStream(data));
        decoder = new Decoder();
        try {
            for (int i = 0; i < target; i++) {
                Header h = bitstream.readFrame();
                // layer III frames may borrow bits from the frames before them
                if (i >= target - 2) {
                    decoder.decodeFrame(h, bitstream);
                }
                bitstream.closeFrame();
            }
        } catch (JavaLayerException e) {
            target = frameStart.length;
        }
        frame = target;
        ended = frame >= frameStart.length;
        return getMediaTime();
    }

    synchronized void read(Buffer buffer) {
        long time = getMediaTime().getNanoseconds();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        // once ended, it stays ended: asked again, JLayer may read a "frame" out of an ID3v1 tag
        for (int i = 0; i < FRAMES_PER_BUFFER && !ended; i++) {
            try {
                Header h = bitstream.readFrame();
                if (h == null) {
                    ended = true;
                    break;
                }
                SampleBuffer samples = (SampleBuffer) decoder.decodeFrame(h, bitstream);
                short[] s = samples.getBuffer();
                for (int j = 0; j < samples.getBufferLength(); j++) {
                    pcm.write(s[j]);
                    pcm.write(s[j] >> 8);
                }
                bitstream.closeFrame();
            } catch (JavaLayerException e) {
                ended = true;
                break;
            }
            frame++;
            ended = frame >= frameStart.length;
        }
        byte[] bytes = pcm.toByteArray();
        buffer.setFormat(format);
        buffer.setData(bytes);
        buffer.setOffset(0);
        buffer.setLength(bytes.length);
        buffer.setTimeStamp(time);
        buffer.setDuration(getMediaTime().getNanoseconds() - time);
        buffer.setSequenceNumber(sequence++);
        buffer.setFlags(bytes.length == 0 ? Buffer.FLAG_EOM : 0);
    }

    public synchronized Time getMediaTime() {
        return new Time(frame < frameStart.length ? frameStart[frame] / 1000.0 : durationMillis / 1000.0);
    }

    public Time getDuration() {
        return new Time(durationMillis / 1000.0);
    }

    public Track[] getTracks() {
        return new Track[] {track};
    }

    public boolean isPositionable() {
        return true;
    }

    public boolean isRandomAccess() {
        return true;
    }

    public void start() {
    }

    public void stop() {
    }

    public String getName() {
        return "JLayer MP3 demultiplexer";
    }

    public void open() {
    }

    public void close() {
    }

    public void reset() {
    }

    public Object[] getControls() {
        return new Object[0];
    }

    public Object getControl(String type) {
        return null;
    }

    /** The one audio track of the file. */
    class PcmTrack implements Track {

        boolean enabled = true;

        public Format getFormat() {
            return format;
        }

        public void setEnabled(boolean t) {
            enabled = t;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Time getStartTime() {
            return new Time(0);
        }

        public void readFrame(Buffer buffer) {
            read(buffer);
        }

        public int mapTimeToFrame(Time t) {
            return FRAME_UNKNOWN;
        }

        public Time mapFrameToTime(int frameNumber) {
            return TIME_UNKNOWN;
        }

        public void setTrackListener(TrackListener listener) {
        }

        public Time getDuration() {
            return JLayerDemultiplexer.this.getDuration();
        }
    }
}
