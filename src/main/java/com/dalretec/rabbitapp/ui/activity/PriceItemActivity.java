/*
 * Lists the fee rate choices for one call type and lets the user pick one. The type comes from the
 * launching intent (0 for video, 1 for voice) and decides the title, the footer hint and which
 * price loadByType and setFeeRate act on. getContentView builds the RecyclerView and adapter,
 * which init then fills with a footer and the loaded list, so init needs getContentView to have
 * run first. A tap on a selectable row calls selectFeeRate. On success it moves the check mark,
 * updates mSelectedPosition and writes the chosen name into the cached user info as the video or
 * voice price.
 */
package com.dalretec.rabbitapp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog2;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.FeedbackApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;

import java.util.List;

public class PriceItemActivity extends BaseActivity {

    public static final String KEY_TYPE = "type";

    private RecyclerView recyclerView;
    /**
     * 0 selects video and 1 selects voice. Any other value gets the voice title and the video
     * hint, and updates neither cached price.
     */
    private int mType = 0;
    private FeeRateAdapter adapter;
    /**
     * Row index of the entry in selection state 2 (the current choice), or -1 when none is known.
     */
    private int mSelectedPosition = -1;
    private LoadingDialog2 loadingDialog;


    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra(KEY_TYPE, 0);
        }

        setTitle(mType == 0 ? R.string.video_answer : R.string.voice_answer);
        TextView footer = new TextView(this);
        footer.setText(mType == 1 ? R.string.hint_price_setting_audio : R.string.hint_price_setting_video);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.space_15), 0, 0);
        adapter.addFooterView(footer);

        FeedbackApi.loadByType(mType, PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ApiObserver<List<CategoryItem>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onNext(List<CategoryItem> list) {
                        // Only the first entry with state 2 is recorded; for example, states [1,
                        // 2, 1] give mSelectedPosition 1. If no entry has state 2, the field keeps
                        // its previous value.
                        for (int i = 0; i < list.size(); i++) {
                            CategoryItem item = list.get(i);
                            if (item.getSelected() == 2) {
                                mSelectedPosition = i;
                                break;
                            }
                        }

                        adapter.setNewData(list);
                    }
                });
    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public View getContentView() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeeRateAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    @Override
    public int getContentViewId() {
        // Returns 0; the view for this screen is the one built in getContentView.
        return 0;
    }

    /**
     * Created as a field initializer, so it already exists when getContentView registers it. Only
     * rows in state 1 react; taps on the current choice (state 2) or on state 0 rows do nothing.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            CategoryItem item = PriceItemActivity.this.adapter.getItem(position);
            if (item != null && item.getSelected() == 1) {
                selectFeeRate(item, position);
            }
        }
    };

    public void selectFeeRate(final CategoryItem item, final int position) {
        loadingDialog.show();
        FeedbackApi.setFeeRate(mType, item.getCid())
                .subscribe(new HttpCallback<BaseResponse>() {
                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Demotes the previous choice back to state 1 before promoting the new
                        // one, so the old row loses its check image. For example, moving from row
                        // 1 to row 3 redraws both rows and leaves mSelectedPosition at 3.
                        if (mSelectedPosition >= 0) {
                            CategoryItem item = adapter.getItem(mSelectedPosition);
                            if (item != null) {
                                item.setSelected(1);
                                adapter.notifyItemChanged(mSelectedPosition);
                            }
                        }
                        // Past the block above, item again names the tapped entry passed into
                        // selectFeeRate, not the previous choice.
                        item.setSelected(2);
                        adapter.notifyItemChanged(position);
                        mSelectedPosition = position;

                        // The row's name text becomes the displayed price; PriceSettingActivity
                        // reads it back in onResume.
                        UserInfo2 userInfo2 = UserRepository.getUserInfo();
                        if (userInfo2 != null) {
                            if (mType == 1) {
                                userInfo2.setVoicePrice(item.realmGet$name());
                            }
                            if (mType == 0) {
                                userInfo2.setVideoPrice(item.realmGet$name());
                            }
                            UserRepository.setUserInfo(userInfo2);
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    static class FeeRateAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, CategoryItem item) {
            bindFeeRate(helper, item);
        }

        public FeeRateAdapter() {
            super(R.layout.list_item_fee_rate);
        }

        /**
         * State 0 passes false to setGone for the icon and every other state passes true. State 2
         * shows ic_check and any other state shows ic_uncheck.
         */
        protected void bindFeeRate(BaseViewHolder helper, CategoryItem item) {
            helper.setText(R.id.tv_content, item.realmGet$name())
                    .setText(R.id.tv_level, item.realmGet$desc())
                    .setGone(R.id.iv_check, item.getSelected() != 0)
                    .setImageResource(R.id.iv_check, item.getSelected() == 2
                            ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
        }
    }
}
