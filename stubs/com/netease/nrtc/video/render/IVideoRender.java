// Stand-in for the NetEase NRTC SDK: a view that video frames are drawn on; no frames are drawn here.
package com.netease.nrtc.video.render;

public interface IVideoRender {
}
