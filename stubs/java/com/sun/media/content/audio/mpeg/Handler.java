/*
 * Stand-in for JMF's MP3 plug-in (its install step), which no registry serves. JMF's Manager
 * loads this class for "audio/mpeg" content (.mp3 files); it puts JLayerDemultiplexer and
 * LineLimitsRenderer at the head of JMF's plug-in lists, and JMF's generic player, which it
 * extends, does the rest.
 */
package com.sun.media.content.audio.mpeg;

import java.util.Vector;

import javax.media.Format;
import javax.media.PlugInManager;
import javax.media.protocol.ContentDescriptor;

public class Handler extends com.sun.media.content.unknown.Handler {

    static {
        // JMF's own MPEG parser misreads files that start with an ID3v2 tag: this one goes first
        first(JLayerDemultiplexer.class.getName(), new Format[] {new ContentDescriptor("audio.mpeg")},
                PlugInManager.DEMULTIPLEXER);
        first(LineLimitsRenderer.class.getName(), new LineLimitsRenderer().getSupportedInputFormats(),
                PlugInManager.RENDERER);
    }

    static void first(String name, Format[] input, int type) {
        PlugInManager.addPlugIn(name, input, new Format[0], type);
        @SuppressWarnings("unchecked")
        Vector<String> list = PlugInManager.getPlugInList(null, null, type);
        list.remove(name);
        list.insertElementAt(name, 0);
        PlugInManager.setPlugInList(list, type);
    }
}
