/*
 * Shows the details of one red packet, using the id from the "data" string extra. init() creates a
 * DetailPresenter, asks it to load the details and attaches an empty adapter to the list. The
 * presenter reports back through the DetailView callbacks. onDetailLoaded adds a header view when
 * user info is present and fills the list. The back icon finishes the activity, and the presenter
 * is detached in onDestroy.
 */
package com.dalretec.rabbitapp.module.login;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.RedPacketDetail;
import com.dalretec.modellib.data.model.RedPacketDetail2;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.adapter.RedPacketDetailAdapter;
import com.dalretec.rabbitapp.contract.DetailView;
import com.dalretec.rabbitapp.module.RedPacketDetailHeadView;
import com.dalretec.rabbitapp.presenter.DetailPresenter;

public class RedPacketDetailActivity extends BaseActivity implements DetailView {

    private RedPacketDetailAdapter adapter;
    private DetailPresenter presenter;


    @Override
    public void initView() {
    }

    @Override
    public int getContentViewId() {
        // Sets a transparent status bar with light text as a side effect before the layout id is
        // returned; the base class's own title bar is turned off by showTitleBar().
        StatusBarUtil.setTransparent(this);
        isStatusBarTextBlack=false;
        return R.layout.activity_red_packet_detail;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Override
    public void init() {
        String packetId= getIntent().getStringExtra("data");
        // A missing or empty id only shows a toast: the presenter and adapter stay null, and
        // nothing is loaded.
        if(TextUtils.isEmpty(packetId)){
            ToastUtil.showToast("获取红包信息失败");
            return;
        }
        presenter = new DetailPresenter(this);
        presenter.loadDetail(packetId);
        adapter = new RedPacketDetailAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    public void onTipMsg(String tip) {
        ToastUtil.showToast(tip);
    }

    @Override
    public void onTipMsg(int resId) {

    }
    @Override
    public void onDetailLoaded(RedPacketDetail result) {
        if (result != null) {
            RedPacketDetail2 header = result.userinfo;
            if(header!=null){
                RedPacketDetailHeadView headView=new RedPacketDetailHeadView(this);
                headView.setData(header);
                // The header is added only when userinfo is present; setNewData then replaces the
                // rows with result.list.
                adapter.addHeaderView(headView);
            }
            adapter.setNewData(result.list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when init() returned early for a missing packet id.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
