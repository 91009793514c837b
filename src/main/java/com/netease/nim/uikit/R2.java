/*
 * Holds one int constant for each view id that the UIKit's ButterKnife bindings name, grouped in a
 * nested id class shaped like a generated R class.
 */
package com.netease.nim.uikit;

import android.support.annotation.IdRes;

/**
 * The UIKit's view ids as compile-time constants, for the ButterKnife annotations that need
 * constants. The generated _ViewBinding classes look the views up by R.id, so only these names
 * matter; the values continue the numbering of the shared module's R2.id.
 */
public final class R2 {

    /**
     * Each field is static final with a literal value, so it is a compile-time constant usable
     * inside annotation arguments.
     */
    public static final class id {
        @IdRes
        public static final int btn_audio_forbid = 2131493186;
        @IdRes
        public static final int btn_chat = 2131493187;
        @IdRes
        public static final int btn_close = 2131492906;
        @IdRes
        public static final int btn_focus = 2131493188;
        @IdRes
        public static final int btn_forbid_account = 2131493189;
        @IdRes
        public static final int btn_forbid_msg = 2131493190;
        @IdRes
        public static final int btn_gift = 2131493191;
        @IdRes
        public static final int btn_send = 2131492909;
        @IdRes
        public static final int btn_video = 2131493192;
        @IdRes
        public static final int et_gold = 2131493193;
        @IdRes
        public static final int et_num = 2131493194;
        @IdRes
        public static final int et_remark = 2131493195;
        @IdRes
        public static final int flag_layout = 2131493196;
        @IdRes
        public static final int giv_charm_value = 2131493197;
        @IdRes
        public static final int giv_fans_value = 2131493198;
        @IdRes
        public static final int giv_rich_value = 2131493199;
        @IdRes
        public static final int iv_gender = 2131493200;
        @IdRes
        public static final int iv_guardian = 2131493201;
        @IdRes
        public static final int iv_head = 2131492972;
        @IdRes
        public static final int iv_placement_head = 2131493202;
        @IdRes
        public static final int iv_src = 2131493203;
        @IdRes
        public static final int iv_user1 = 2131493204;
        @IdRes
        public static final int iv_user2 = 2131493205;
        @IdRes
        public static final int ll_icons = 2131493206;
        @IdRes
        public static final int ll_right_icons = 2131493207;
        @IdRes
        public static final int rl_guardian = 2131493208;
        @IdRes
        public static final int tv_age = 2131493209;
        @IdRes
        public static final int tv_force = 2131493210;
        @IdRes
        public static final int tv_guard_score = 2131493211;
        @IdRes
        public static final int tv_guard_score_user1 = 2131493212;
        @IdRes
        public static final int tv_guard_score_user2 = 2131493213;
        @IdRes
        public static final int tv_info = 2131493214;
        @IdRes
        public static final int tv_label = 2131493215;
        @IdRes
        public static final int tv_manager = 2131493216;
        @IdRes
        public static final int tv_msg = 2131493217;
        @IdRes
        public static final int tv_nick = 2131493147;
        @IdRes
        public static final int tv_placement_content = 2131493218;
        @IdRes
        public static final int tv_placement_name = 2131493219;
        @IdRes
        public static final int tv_report = 2131493220;
        @IdRes
        public static final int tv_see_details = 2131493221;
        @IdRes
        public static final int tv_sign = 2131493222;
        @IdRes
        public static final int tv_tips = 2131493155;
        /**
         * A view bound by annotation needs a constant here under its R.id name, since the bindings
         * pair the two by name.
         */
        @IdRes
        public static final int tv_value = 2131493223;
    }
}
