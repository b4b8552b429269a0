// Stand-in for GSYVideoPlayer's IPlayerManager: the playing player's state.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();
}
