/*
 * Builds the action sheets shown for a selected user in a room, and sends the chosen moderation,
 * block or report request to the server. Callers pass the activity to the constructor, then set
 * the target with setUser and, before showRoleMenu, the room with setRoomInfo. The sheet's items
 * depend on the role passed in and on whether the target's id matches the room's userid. Each
 * harmful action first asks for confirmation, then calls one private method that subscribes to an
 * ApiCalls request and reports the outcome with a toast. Warning is not sent here; the target's id
 * is handed to the UserActionListener.
 */
package com.dalretec.rabbitapp.module.audio;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.activity.TActivity;
import com.dalretec.rabbitapp.module.live.dialog.LiveControllerListDialog;

public class UserActionMenu {
    /**
     * Must be a TActivity when showRoleMenu runs, because that method casts it to reach its
     * handler.
     */
    private Activity activity;
    /**
     * Target of every action. It is read again when a confirmation is accepted, so a setUser call
     * made while a sheet is open changes who is acted on.
     */
    private UserInfo2 user;
    /**
     * Its userid is compared with the target's id, and its roomId and ID go with the kick, close,
     * forbid and freeze requests. showRoleMenu and those requests dereference it, so it has to be
     * set first.
     */
    private LiveCommonInfo roomInfo;
    /**
     * Optional. Without it the warn item does nothing.
     */
    private UserActionListener listener;

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }

    public UserActionMenu(Activity activity) {
        this.activity = activity;
    }

    public void setUser(UserInfo2 user) {
        this.user = user;
    }

    public void setRoomInfo(LiveCommonInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Returns at once when no target is set. Anchor gets kick and add-controller for any target
     * but the room's own user, plus the controller list. Controller gets kick only. Manager gets
     * the items described below. For any other role no items are added here, and the sheet is
     * still shown.
     */
    public void showRoleMenu(int role) {
        if (user == null) {
            return;
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(activity).builder();
        LiveRoleEnum roleEnum = LiveRoleEnum.fromRole(role);
        switch (roleEnum) {
            case Anchor:
                // When the target is the room's own user, an anchor sees only the controller-list
                // item.
                if (!roomInfo.userid.equals(user.getUserId())) {
                    addKickItem(dialog);
                    dialog.addItem(activity.getString(R.string.str_live_add_control), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The target's nickname is formatted into the confirmation text. Only
                            // OK calls setController; cancel does nothing.
                            String msg = String.format(activity.getString(R
                                    .string.str_live_contrllor_set_tip), user.getNickname());
                            EasyAlertDialogHelper.createOkCancelDiolag(activity, null, msg,
                                    true, new EasyAlertDialogHelper.OnDialogActionListener() {
                                @Override
                                public void doCancelAction() {

                                }

                                @Override
                                public void doOkAction() {
                                    setController();
                                }
                            }).show();
                        }
                    });
                }

                dialog.addItem(activity.getString(R.string.str_live_controller_list), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Added for every target, so the anchor can open the controller list from
                        // any user's sheet.
                        LiveControllerListDialog.open(activity);
                    }
                });
                break;
            case Controller:
                // Controllers get the kick item without the room-owner check that anchors have.
                addKickItem(dialog);
                break;
            case Manager:
                // The target decides which items a Manager sees. If the target is the room's
                // anchor, the sheet offers forbid and close-live. Otherwise it offers kick.
                // Closure and warn items follow in both cases.
                boolean isAssistant = user.getUserId().equals(roomInfo.userid);

                if (!isAssistant) {
                    addKickItem(dialog);
                } else {
                    dialog.addItem(activity.getString(R.string.str_live_forbid),
                            ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    String msg = String.format(activity.getString(R
                                            .string.str_live_forbid_tip), user.getNickname());
                                    // Only the OK button forbids; muteUser uses the room's
                                    // identifiers rather than the target's id.
                                    EasyAlertDialogHelper.createOkCancelDiolag(activity, null, msg,
                                            true, new EasyAlertDialogHelper
                                                    .OnDialogActionListener() {
                                        @Override
                                        public void doCancelAction() {

                                        }

                                        @Override
                                        public void doOkAction() {
                                            muteUser();
                                        }
                                    }).show();
                                }
                            })
                            .addItem(activity.getString(R.string.str_live_close),
                                    ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // Close-live's confirmation uses a fixed text with no
                                            // nickname, and OK calls closeLive.
                                            EasyAlertDialogHelper.createOkCancelDiolag(activity,
                                                    null, activity.getString(R.string
                                                            .str_live_close_tip), true,
                                                    new EasyAlertDialogHelper.OnDialogActionListener() {
                                                        @Override
                                                        public void doCancelAction() {

                                                        }

                                                        @Override
                                                        public void doOkAction() {
                                                            closeLive();
                                                        }
                                                    }).show();
                                        }
                                    });
                }
                // Added for every Manager target, including the room's own user. Confirming calls
                // freezeUser, which also kicks the target on success.
                dialog.addItem(activity.getString(R.string.str_live_closure), ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        String msg = String.format(activity.getString(R.string
                                .str_live_freeze_tip), user.getNickname());
                        EasyAlertDialogHelper.createOkCancelDiolag(activity, null, msg, true,
                                new EasyAlertDialogHelper.OnDialogActionListener() {
                                    @Override
                                    public void doCancelAction() {

                                    }

                                    @Override
                                    public void doOkAction() {
                                        freezeUser();
                                    }
                                }).show();
                    }

                });
                // The warn item comes last for a Manager, after closure.
                addWarnItem(dialog);
                break;
        }

        ((TActivity) activity).getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The sheet is shown 100 ms after showRoleMenu returns, posted on the activity's
                // handler rather than shown directly.
                dialog.show();
            }
        }, 100);
    }

    /**
     * Registers an item that passes the target's id to the listener instead of calling the server.
     */
    private void addWarnItem(final ActionSheetDialog dialog) {
        dialog.addItem(activity.getString(R.string.str_live_warn_msg), ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onClick(int which) {
                // Checked at click time, since the listener and the target can change after the
                // sheet is built.
                if (listener != null && user != null) {
                    listener.onWarnUser(user.getUserId());
                }
            }
        });
    }

    private void closeLive() {
        // Shuts the room down by its roomId and ID. On failure the server message is toasted; on
        // success super.onSuccess runs before the fixed success toast.
        ApiCalls.shutDownRoom(roomInfo.roomId, roomInfo.ID).subscribe(new HttpCallback<BaseResponse>(){
            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                ToastUtil.showToast(activity.getString(R.string.str_live_close_success));
            }
        });
    }

    private void freezeUser() {
        // Sends the target's id, the fixed value 2 and the room ID. On success it follows up with
        // kickUser(false), so only the freeze toast appears and a failed kick stays silent.
        ApiCalls.freezeUser(user.getUserId(),2, roomInfo.ID).subscribe(new HttpCallback<BaseResponse>(){
            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                kickUser(false);
                ToastUtil.showToast(activity.getString(R.string.str_live_freeze_success));
            }
        });
    }

    /**
     * The kick item's confirmation shows the target's nickname, and OK kicks with toasts turned
     * on.
     */
    private void addKickItem(final ActionSheetDialog dialog) {
        dialog.addItem(activity.getString(R.string.str_live_kickout),
                ActionSheetDialog.SheetItemColor.PINK, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        EasyAlertDialogHelper.createOkCancelDiolag(activity, null,
                                String.format(activity.getString(R.string.str_live_kickout_tip),
                                        user.getNickname()), true, new EasyAlertDialogHelper.OnDialogActionListener() {
                                    @Override
                                    public void doCancelAction() {

                                    }

                                    @Override
                                    public void doOkAction() {
                                        kickUser(true);
                                    }
                                }).show();
                    }

                });
    }

    /**
     * This forbids the room's anchor to go live (the room ends), using the room's identifiers.
     */
    private void muteUser() {
        // On failure the server's message is toasted; on success a fixed text is.
        ApiCalls.disableRoomUser(roomInfo.roomId, roomInfo.ID).subscribe(new HttpCallback<BaseResponse>(){
            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                ToastUtil.showToast("禁播成功");
            }
        });
    }

    /**
     * showToast false hides both the success and the error toast. freezeUser uses this so the user
     * sees a single freeze message.
     */
    private void kickUser(final boolean showToast) {
        // Kicks by room roomId, room ID and target id, so both the room and the target must be
        // set.
        ApiCalls.kickUser(roomInfo.roomId, roomInfo.ID, user.getUserId()).subscribe(new HttpCallback<BaseResponse>(){
            @Override
            public void onError(String message) {
                if (showToast) {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                if (showToast) {
                    ToastUtil.showToast(activity.getString(R.string.str_live_kickout_ok));
                }
            }
        });
    }

    private void setController() {
        // Sends only the target's user id, with no room identifiers.
        ApiCalls.addSecurityStaff(user.getUserId()).subscribe(new HttpCallback<BaseResponse>(){
            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                // The success text is a fixed literal, not a string resource.
                ToastUtil.showToast("设置成功");
            }
        });
    }

    /**
     * Offers a report item and a block toggle, and does nothing without a target. Unlike
     * showRoleMenu it needs no room and shows the sheet at once.
     */
    public void reportUser() {
        if (user == null) return;
        // A black status of 1 counts as blocked. Any other value offers blocking.
        boolean inBlackList = user.getBlackStatus() == 1 ;
        final ActionSheetDialog dialog = new ActionSheetDialog(activity).builder()
                .addItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                });
        // The status is copied into a final local for the listener, so the open sheet keeps the
        // action it was built with even if the user's status changes later.
        final boolean isInBlack = inBlackList;
        dialog.addItem(inBlackList ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toBlackList(isInBlack);
                    }
                }).show();

    }

    /**
     * Unblocking sends the request at once; blocking first asks for confirmation.
     */
    private void toBlackList(boolean inBlackList) {
        if (inBlackList) removeFromBlack();
        else showConfirmDialog();
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(activity)
                .setMessage("确认拉黑吗？")
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed right after the request starts, and the result
                        // arrives later as a toast.
                        addToBlack();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void removeFromBlack() {
        ApiCalls.unblockUser(user.getUserId())
                .subscribe(new HttpCallback<BaseResponse>(){
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast("移除黑名单成功");
                        // Set only on success, so the next reportUser sheet offers blocking again.
                        // On failure the status is left as it was.
                        user.setBlackStatus(0);
                    }
                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToast("移除黑名单失败");
                    }
                });
    }

    private void addToBlack() {
        ApiCalls.blockUser(user.getUserId())
                .subscribe(new HttpCallback<BaseResponse>(){
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast("加入黑名单成功");
                        // Set only on success, so the next reportUser sheet offers unblocking. A
                        // failed request leaves the status unchanged.
                        user.setBlackStatus(1);
                    }
                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToast("加入黑名单失败");
                    }
                });
    }


    private void showReportDialog() {
        // Each ReportReason.get() entry is listed by its toString text in a one-line row.
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, ReportReason.get());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder.setTitle(R.string.tip_off) //设置标题
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {    //为对话框设置内容为列表项
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null item starts no report, but the dialog is still dismissed.
                        ReportReason reason = adapter.getItem(which);
                        if(reason != null) {
                            startReport(reason.type);
                        }
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }

    private void startReport(int type) {
        // Sends the target's id with the chosen reason's type. Both outcomes are toasted from
        // string resources.
        ApiCalls.reportUser(user.getUserId(), type)
                .subscribe(new HttpCallback<BaseResponse>(){
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtil.showToast(R.string.tip_off_success);
                    }
                    @Override
                    public void onError(String errMsg) {
                        ToastUtil.showToast(R.string.tip_off_failed);
                    }
                });
    }

    /**
     * Implemented by the host to warn a user. The menu only supplies that user's id from the warn
     * item.
     */
    public interface UserActionListener {
        void onWarnUser(String userId);
    }
}
