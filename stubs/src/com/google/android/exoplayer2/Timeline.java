// Plain stand-in for ExoPlayer (2.10/2.11 API), written for this project so that the app's code runs;
// not the vendor's code. Nothing is decoded or played.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
