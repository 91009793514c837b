// Stand-in for the NetEase vcloud beauty filter's VideoEffectFactory: hands out the plain VideoEffect.
package com.netease.vcloud.video.effect;

public class VideoEffectFactory {

    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
