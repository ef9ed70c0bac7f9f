/*
 * One static method whose empty body never touches the renderer or the volume.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererHelper {

    public static void setRendererVolume(Renderer renderer, float volume) throws ExoPlaybackException {
    }
}
