/*
 * Live-room roles, each with a numeric code and a Chinese label. fromRole matches on the code and
 * falls back to Audience.
 */
package com.dalretec.modellib.data.model.live;

/*
* 角色类型以及定义
* */
public enum LiveRoleEnum {
    Audience(0,"观众"),
    Manager(1,"管理员"),
    Anchor(10,"主播"),
    HOST(30,"主持人"),
    Controller(20,"场控");

    public int role;
    public String desc;

    LiveRoleEnum(int role, String desc) {
        this.role = role;
        this.desc = desc;
    }

    /**
     * The constants are searched by code, not by order: fromRole(20) returns Controller, and
     * fromRole(5) returns Audience.
     */
    public static LiveRoleEnum fromRole(int role) {
        LiveRoleEnum[] values = values();
        for (LiveRoleEnum state : values) {
            if (state.role == role) {
                return state;
            }
        }
        return Audience;
    }

}
