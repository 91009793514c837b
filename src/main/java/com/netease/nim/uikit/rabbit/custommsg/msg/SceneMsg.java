package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:进入界面通知
 */
public class SceneMsg extends BaseCustomMsg {

    public SceneMsg() {
        super("ENTER_SCENE");
    }

    /**
     * scene : chat  聊天 chat 、  个人资料页 userinfo、 视频页 video、 语音页 audio
     */

    @SerializedName("scene")
    public String scene;


}
