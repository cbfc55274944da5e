// Plain stand-in for ExoPlayer (2.10/2.11 API), written for this project so that the app's code runs;
// not the vendor's code. Nothing is decoded or played.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,
                                    DataSource.Factory baseDataSourceFactory) {
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
        };
    }
}
