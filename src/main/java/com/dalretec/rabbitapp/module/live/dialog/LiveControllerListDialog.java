/*
 * Shows a bottom dialog listing the users returned by ApiCalls.getSecurityStaff and lets the
 * viewer remove any of them with the row's delete button. open() shows a new instance. init() sets
 * up the RecyclerView and a LiveRankAdapter in CONTROLLER mode, then starts the load, whose
 * success replaces every row. A removal request takes the user out of the list only after the
 * server accepts it.
 */
package com.dalretec.rabbitapp.module.live.dialog;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.live.LiveMicListResponse;
import com.dalretec.modellib.data.model.live.LiveMicUser;
import com.dalretec.modellib.data.model.live.LiveRankEnum;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.live.adapter.LiveRankAdapter;

public class LiveControllerListDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView   rv_list;
    private LiveRankAdapter   adapter;

    /**
     * The activity is cast to FragmentActivity, so any other Activity throws ClassCastException;
     * the dialog is shown with no tag.
     */
    public static void open(Activity activity) {
        LiveControllerListDialog dialog = new LiveControllerListDialog();
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    @Override
    protected void init() {
        // The adapter must exist before loadData runs, because the load callback writes into it;
        // both click listeners send row events back to this dialog.
        adapter = new LiveRankAdapter(LiveRankEnum.CONTROLLER);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        loadData();
    }

    private void loadData() {
        // The callback is a raw HttpCallback, so onSuccess receives an Object and casts it; a
        // response of another type would throw ClassCastException.
        ApiCalls.getSecurityStaff().subscribe(new HttpCallback() {
            @Override
            public void onSuccess(Object o) {
                setControllers((LiveMicListResponse) o);
            }

            @Override
            public void onError(String s) {
                ToastUtil.showToast(s);
            }

            // A null response, or an adapter not yet set, leaves the list unchanged; otherwise
            // setNewData replaces all rows with response.data.
            public void setControllers(LiveMicListResponse response) {
                if (response != null) {
                    if(adapter!=null){
                        adapter.setNewData(response.data);
                    }
                }
            }
        });
    }


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_live_controllser;
    }


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by its position at click time, and the captured user object is what
        // the removal callback later searches for.
        LiveMicUser user = (LiveMicUser) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_del:
                // Only btn_del sends a request; clicks on other child views reach the default
                // branch and do nothing.
                ApiCalls.removeSecurityStaff(user.userid).subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String s) {
                        ToastUtil.showToast(s);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        super.onSuccess(baseResponse);
                        ToastUtil.showToast("删除场控成功");
                        // Removes the row where the user stands now, as earlier removals may have
                        // shifted it. Only on success, so a failed request leaves the list unchanged.
                        LiveControllerListDialog.this.adapter.remove(LiveControllerListDialog.this.adapter.getData().indexOf(user));
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Clicks on the whole row are received here but ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
