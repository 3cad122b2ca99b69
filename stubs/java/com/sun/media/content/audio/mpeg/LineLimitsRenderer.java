/*
 * Part of the stand-ins for JMF's MP3 plug-in and the sound card: JMF's own Java Sound renderer,
 * held to what a Java Sound line takes today. JMF 2.1.1e turns a gain level of 1.0 into +7.96 dB,
 * past the +6.02 dB that the line allows, and the line refuses it, so playback never starts; and
 * it asks for a 2 s line buffer, which the PulseAudio null sink of stubs/sound does not clock
 * (the track runs out at once). Here the gain stays at the line's maximum and the buffer at 0.5 s.
 */
package com.sun.media.content.audio.mpeg;

import javax.media.format.AudioFormat;

import com.sun.media.renderer.audio.JavaSoundRenderer;
import com.sun.media.renderer.audio.device.AudioOutput;
import com.sun.media.renderer.audio.device.JavaSoundOutput;

public class LineLimitsRenderer extends JavaSoundRenderer {

    @Override
    protected AudioOutput createDevice(AudioFormat format) {
        return new JavaSoundOutput() {
            @Override
            public boolean initialize(AudioFormat f, int bufferSize) {
                int halfSecond = (int) f.getSampleRate() * f.getSampleSizeInBits() / 8 * f.getChannels() / 2;
                return super.initialize(f, Math.min(bufferSize, halfSecond));
            }

            @Override
            public void setGain(double dB) {
                super.setGain(gc == null ? dB : Math.min(dB, gc.getMaximum()));
            }
        };
    }
}
