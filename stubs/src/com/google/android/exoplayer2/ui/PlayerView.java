// Plain stand-in for ExoPlayer (2.10/2.11 API), written for this project so that the app's code runs;
// not the vendor's code. Nothing is decoded or played.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

/**
 * A real FrameLayout for layouts. Like the library, it shows the app's own controller layout when the
 * app defines one named exo_player_control_view.
 */
public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int controller = context.getResources()
                .getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (controller != 0) {
            LayoutInflater.from(context).inflate(controller, this, true);
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
