/*
 * Shows a three-column grid of users and a spinner of greeting texts, then sends the chosen text
 * to every selected user. Data arrives either through setGreetInfo before init, which updateViews
 * applies, or later through the presenter's onGiftListLoaded callback; both paths fill the grid
 * adapter and the spinner the same way. Tapping a row's check icon flips its unChecked flag, and
 * tapping the row opens its link or the user's profile. The greet button sends one CommonTextMsg
 * per selected user through the presenter and closes the dialog; every dismissal detaches the
 * presenter and reports code 10 to the result listener.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.UserEntry;
import com.dalretec.modellib.data.model.UserListResponse;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.CustomMsgView;
import com.dalretec.rabbitapp.greet.GreetUserAdapter;
import com.dalretec.rabbitapp.presenter.CustomMsgPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;

import java.util.List;

public class GreetDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, CustomMsgView {

    @BindView(R.id.sp_content)
    Spinner sp_content;

    @BindView(R.id.v_bg)
    View v_bg;

    @BindView(R.id.rv_greet)
    RecyclerView rv_greet;

    @BindView(R.id.btn_greet)
    Button btn_greet;

    @BindView(R.id.tv_next)
    TextView tv_next;

    private GreetUserAdapter greetAdapter;

    private UserListResponse greetInfo;

    private CustomMsgPresenter presenter;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_greet;
    }

    @Override
    protected int getDialogWidth() {
        // The width is the screen width minus 100dp in total, for example 1080px minus 300px at
        // density 3, giving 780px.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(100);
    }

    @Override
    protected int getDiaLogHeight() {
        return ScreenUtil.screenHeight;
    }

    @Override
    protected void init() {
        presenter = new CustomMsgPresenter(this);
        //初始化UI
        ViewGroup.LayoutParams layoutParams = v_bg.getLayoutParams();
        // The background view's height is 1.6 times the dialog width, so a 780px width gives
        // 1248px.
        layoutParams.height = (int) (getDialogWidth() * 1.6);
        greetAdapter = new GreetUserAdapter();
        greetAdapter.setOnItemChildClickListener(this);
        greetAdapter.setOnItemClickListener(this);
        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_greet.setAdapter(greetAdapter);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3,
                ScreenUtil.dpToPx(5), true);
        rv_greet.addItemDecoration(decoration);

        // This must run after greetAdapter is created, because updateViews calls setNewData on it.
        // Data passed to setGreetInfo after init is not shown until init runs again.
        updateViews();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onGiftListLoaded(UserListResponse response) {
        // This mirrors updateViews. A null list keeps the grid's current data, and a null
        // sendMessages keeps the spinner's current adapter.
        if (null != response) {
            if (null != response.list) {
                greetAdapter.setNewData(response.list);
            }
            if (null != response.sendMessages) {
                ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner_greet, response.sendMessages);
                sp_content.setAdapter(spinnerAdapter);
            }
        }
    }

    /**
     * This only stores the response and returns this so calls can be chained. The views are filled
     * later, in init.
     */
    public GreetDialog setGreetInfo(UserListResponse greetInfo) {
        this.greetInfo = greetInfo;
        return this;
    }

    private void updateViews() {
        if (null != greetInfo) {
            if (null != greetInfo.list) {
                greetAdapter.setNewData(greetInfo.list);
            }
            if (null != greetInfo.sendMessages) {
                ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner_greet, greetInfo.sendMessages);
                sp_content.setAdapter(spinnerAdapter);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
       //设置选择
        UserEntry userEntry = (UserEntry) adapter.getItem(position);
        // A null item at the tapped position is ignored.
        if (userEntry == null) {
            return;
        }
        int vid = view.getId();
        if (vid == R.id.iv_check) {
            userEntry.unChecked = !userEntry.unChecked;
            // setData rebinds the row at this position, so the check icon redraws with the toggled
            // flag.
            adapter.setData(position, userEntry);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserEntry userEntry = (UserEntry) adapter.getItem(position);
        if (userEntry != null) {
            // A non-empty target link takes priority over the profile; an empty string counts as
            // absent, the same as null.
            if (!TextUtils.isEmpty(userEntry.target)) {
                DeepLinkRouter.handleUri(getActivity(), userEntry.target);
            } else {
                if (userEntry.userInfo != null) {
                    IntentLauncher.openFriendDetails(getActivity(), userEntry.userInfo.userid);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is detached first. Code 10 with null data is then reported on every
        // dismissal, whether it came from a button or from cancelling.
        presenter.detachView();
        if (null != resultListener) {
            resultListener.onDialogResult(10, null);
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_greet, R.id.tv_next})
    public void onClick(View view) {
        // The dismissed flag inherited from the base class stops clicks that arrive while the
        // dialog is closing. DoubleUtils then filters out rapid repeat taps.
        if (dismissed) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_greet) {
            //点击打招呼按钮
            List<UserEntry> data = greetAdapter.getData();
            for (int i=0;i < data.size();i++) {
                // An entry is skipped if it is unChecked, has no userInfo, or if the spinner has
                // no selection. With no selection nothing is sent, but the dialog still closes.
                // Each recipient gets its own new message object.
                if (!data.get(i).unChecked && null != data.get(i).userInfo
                        && null != sp_content.getSelectedItem()) {
                    CommonTextMsg msg = new CommonTextMsg();
                    msg.text_ext = "say_hello";
                    msg.msg = sp_content.getSelectedItem().toString();
                    presenter.sendCustomMessage(data.get(i).userInfo.userid, msg);
                }
            }
            // The dialog closes after the loop, however many messages were sent.
            dismiss();
        } else if (id == R.id.tv_next) {
            //下次吧
            dismiss();
        }
    }
}
