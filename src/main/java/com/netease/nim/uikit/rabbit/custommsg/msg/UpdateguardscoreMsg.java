/*
 * Carries one user's guard score for the session list; the base receives "updateguardscore".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:更新会话列表守护积分
 */
public class UpdateguardscoreMsg extends BaseCustomMsg {
    public UpdateguardscoreMsg() {
        super("updateguardscore");
    }

    @SerializedName("userid")
    public String userid;
    @SerializedName("guardscore")
    public int guardscore;

    /**
     * Gives logging text: userid "42" with score 7 yields UpdateguardscoreMsg{userid='42',
     * guardscore=7}, and a null userid prints as userid='null'.
     */
    @Override
    public String toString() {
        return "UpdateguardscoreMsg{" +
                "userid='" + userid + '\'' +
                ", guardscore=" + guardscore +
                '}';
    }
}
