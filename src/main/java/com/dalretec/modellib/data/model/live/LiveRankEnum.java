/*
 * Rank-list kinds, each with an API key and a Chinese display label. fromKey and fromValue search
 * the constants in order and return TOTAL when nothing matches.
 */
package com.dalretec.modellib.data.model.live;

public enum LiveRankEnum {

    DAILY("daily", "日榜"),
    WEEKLY("weekly", "周榜"),
    TOTAL("total", "总榜"),
    ONLINE("online", "在线观众"),
    LINK("link", "连麦"),
    CONTROLLER("controller", "场控列表");

    private LiveRankEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * fromKey("weekly") returns WEEKLY, while fromKey("monthly") or fromKey(null) returns TOTAL,
     * since equals(null) is false.
     */
    public static LiveRankEnum fromKey(String key){
        for (LiveRankEnum lre: LiveRankEnum.values()) {
            if (lre.getKey().equals(key)) return lre;
        }
        return TOTAL;
    }

    /**
     * Matches the display label exactly, with the same TOTAL fallback.
     */
    public static LiveRankEnum fromValue(String value){
        for (LiveRankEnum lre: LiveRankEnum.values()) {
            if (lre.getValue().equals(value)) return lre;
        }
        return TOTAL;
    }

}
