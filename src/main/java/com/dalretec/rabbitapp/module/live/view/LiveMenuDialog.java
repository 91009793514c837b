/*
 * Builds an action sheet of live-room moderation items whose contents depend on the operator's
 * role and on whether the target is the operator. Call configure after construction and before
 * show: configure stores the role, operator and target, then appends the matching items to the
 * sheet made in the constructor. Picking an item either reports the action to the listener at once
 * or, when the item has a message, first shows an OK/Cancel dialog and reports only on OK. The
 * listener is held weakly, so nothing is reported once it has been collected.
 */
package com.dalretec.rabbitapp.module.live.view;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.rabbitapp.R;

import java.lang.ref.WeakReference;

public class LiveMenuDialog {
    private Context context;
    private ActionSheetDialog dialog;

    private int liveRole;
    private String operatorId; // 操作者
    private UserInfo2 target; // 被操作者

    /**
     * Held weakly so this dialog does not keep the listener alive; every notification goes through
     * getCallback.
     */
    private WeakReference<LiveUserMenuListener> callback;

    /**
     * Returns null both when setCallback was never called and when the listener has been garbage
     * collected.
     */
    public LiveUserMenuListener getCallback() {
        return callback != null && callback.get() != null ? callback.get() : null;
    }

    public void setCallback(LiveUserMenuListener callback) {
        this.callback = new WeakReference<LiveUserMenuListener>(callback);
    }

    public interface RoleConstants {
        int ROLE_NONE = 0; //游客
        int ROLE_OWNER = 1; //主播
        int ROLE_CONTROLLER = 10; //房控
        int ROLE_AUDIENCE = 20; //观众
    }

    public interface LiveUserMenuListener {
        int ACTION_KICKOUT = 1; // 踢出
        int ACTION_CONTROLLER_LIST = 2; // 房控列表

        int ACTION_FORBID = 3; // 禁言
        int ACTION_ADD_CONTROLLER = 4; // 添加房控

        int ACTION_FREEZE = 6; // 冻结用户
        int ACTION_CLOSE_FREEZE = 5;
        int ACTION_WARN = 7; // 警告消息

        void onAction(int actionType, UserInfo2 target);
    }

    public LiveMenuDialog(Context context) {
        this.context = context;
        this.dialog = new ActionSheetDialog(context).builder();
    }

    /**
     * Items are only appended to the sheet built in the constructor; nothing here removes items
     * added earlier. Returns this so show can be chained.
     */
    public LiveMenuDialog configure(int liveRole, String operatorId, UserInfo2 target) {
        this.liveRole = liveRole;
        this.operatorId = operatorId;
        this.target = target;

        // The fields are still stored on this early return, and confirmAndNotify later does
        // nothing while target is null.
        if (target == null || context == null) {
            return this;
        }

        // Example outcomes: an owner acting on themself gets forbid, close, freeze and warn; an
        // owner acting on someone else gets kick out, freeze and warn. ROLE_NONE and unknown roles
        // get no items.
        switch (liveRole) {
            case RoleConstants.ROLE_OWNER:
                // Calls equals on the target's id, so that id must not be null here; the
                // controller branch below calls it on operatorId instead.
                if (target.getUserId().equals(operatorId)) {
                    addItem(context.getString(R.string.str_live_forbid),
                            ActionSheetDialog.SheetItemColor.PINK,
                            String.format(context.getString(R.string.str_live_forbid_tip), target.getNickname()),
                            LiveUserMenuListener.ACTION_FORBID)
                            .addItem(context.getString(R.string.str_live_close),
                                    ActionSheetDialog.SheetItemColor.PINK,
                                    context.getString(R.string.str_live_close_tip),
                                    LiveUserMenuListener.ACTION_CLOSE_FREEZE);
                } else {
                    addItem(context.getString(R.string.str_live_kickout),
                            ActionSheetDialog.SheetItemColor.PINK,
                            String.format(context.getString(R.string.str_live_kickout_tip), target.getNickname()),
                            LiveUserMenuListener.ACTION_KICKOUT);
                }

                addItem(context.getString(R.string.str_live_closure),
                        ActionSheetDialog.SheetItemColor.PINK,
                        String.format(context.getString(R.string.str_live_freeze_tip), target.getNickname()),
                        LiveUserMenuListener.ACTION_FREEZE)
                        .addItem(context.getString(R.string.str_live_warn_msg),
                                ActionSheetDialog.SheetItemColor.PINK,
                                null,
                                LiveUserMenuListener.ACTION_WARN);
                break;
            case RoleConstants.ROLE_CONTROLLER:
                // A controller acting on themself gets only the controller list; for anyone else,
                // kick out and add-controller come first.
                if (!operatorId.equals(target.getUserId())) {
                    addItem(context.getString(R.string.str_live_kickout),
                            ActionSheetDialog.SheetItemColor.Black,
                            String.format(context.getString(R.string.str_live_kickout_tip), target.getNickname()),
                            LiveUserMenuListener.ACTION_KICKOUT)
                            .addItem(context.getString(R.string.str_live_add_control),
                                    ActionSheetDialog.SheetItemColor.Black,
                                    String.format(context.getString(R.string.str_live_contrllor_set_tip), target.getNickname()),
                                    LiveUserMenuListener.ACTION_ADD_CONTROLLER);
                }
                addItem(context.getString(R.string.str_live_controller_list),
                        ActionSheetDialog.SheetItemColor.Black,
                        null,
                        LiveUserMenuListener.ACTION_CONTROLLER_LIST);
                break;
            case RoleConstants.ROLE_AUDIENCE:
                addItem(context.getString(R.string.str_live_kickout),
                        ActionSheetDialog.SheetItemColor.PINK,
                        String.format(context.getString(R.string.str_live_kickout_tip), target.getNickname()),
                        LiveUserMenuListener.ACTION_KICKOUT);
                break;
        }

        return this;
    }

    /**
     * The item's position argument is ignored; the captured message and action code alone decide
     * what happens on click.
     */
    private LiveMenuDialog addItem(String title, ActionSheetDialog.SheetItemColor color, String message, final int resultCode) {
        dialog.addItem(title, color, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                confirmAndNotify(message, resultCode);
            }
        });
        return this;
    }

    /**
     * An empty or null content reports straight away; otherwise only the OK button of the
     * confirmation reports. The target is read from the field when the action fires, not when the
     * item was added.
     */
    public void confirmAndNotify(String content, final int resultCode) {
        if (target == null) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            if (getCallback() != null) {
                getCallback().onAction(resultCode, target);
            }
        } else {
            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

                @Override
                public void doOkAction() {
                    if (getCallback() != null) {
                        getCallback().onAction(resultCode, target);
                    }
                }

                @Override
                public void doCancelAction() {
                    //取消
                }
            };
            EasyAlertDialogHelper.createOkCancelDiolag(context, null, content, true, listener).show();
        }
    }

    public void show() {
        // With no context, showing is skipped entirely.
        if (context == null || dialog == null) {
            return;
        }

        dialog.show();
    }
}
