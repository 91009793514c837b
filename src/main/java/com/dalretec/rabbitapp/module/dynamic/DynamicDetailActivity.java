/*
 * Shows the posts passed in the intent as JSON, one post per page, in a vertical RecyclerView that
 * snaps to a single item. When a scroll comes to rest, showPage updates the page counter and the
 * report button, then moves a single shared DynamicVideoLayout into the current item's view. The
 * adapter forwards picture touches through onPicTouch into a GestureDetector: a double tap likes
 * the post and shows a heart, and a single tap toggles video playback. Row and title clicks lead
 * to the profile, like, follow, report or delete. Network results change the adapter's models in
 * place and refresh only the rows they affect.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.gift.SvgaGiftAnimView;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.HttpCallback;
import com.dalretec.modellib.user.ApiCalls;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.dynamic.adapter.DynamicDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情：列表传来的动态逐条竖向翻页，图片横向翻页，视频自动播放；
 * 可点赞（双击图片也可）、关注、举报，自己的动态可删除，删除后把位置返回给列表
 */
public class DynamicDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        UploadCallback, DynamicDetailAdapter.OnPicTouchListener {

    @BindView(R.id.tv_title_back)
    TextView tv_title_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;
    @BindView(R.id.rl_gift_parent)
    RelativeLayout parent;
    /**
     * Container for the heart images that showPraiseAnim adds; each image removes itself when its
     * animation ends.
     */
    @BindView(R.id.iv_praise_anim)
    RelativeLayout iv_praise_anim;
    @BindView(R.id.v_svga)
    SvgaGiftAnimView svgaGiftAnimView;

    private DynamicDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Receives only the events that onPicTouch forwards, so double and single taps are detected on
     * the adapter's picture and gesture layers and nowhere else.
     */
    private GestureDetector gestureDetector;
    /**
     * Created on the first video page and then moved from item to item, so at most one video plays
     * at a time. It stays null until then, which is why every lifecycle callback checks it first.
     */
    private DynamicVideoLayout videoLayout;
    /**
     * Starts at -1 so the first showPage call never matches it. Afterwards it is the page that
     * double tap and the title report act on.
     */
    private int currentPosition = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    /**
     * init reads the adapter and layoutManager created here, so this method has to run before it.
     */
    @Override
    public void initView() {
        adapter = new DynamicDetailAdapter(this, false);
        adapter.setTouchListener(this);
        adapter.setOnItemChildClickListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snapping makes every fling settle on exactly one post, so when scrolling stops, the
        // first fully visible item is the page being shown.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Waiting for IDLE keeps the video from being swapped during a drag. If no item is
                // fully visible the position is RecyclerView.NO_POSITION (-1), and showPage stops
                // once the adapter returns no item for it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showPage(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The like call toggles, so a double tap on a post that is already liked only
                // plays the heart and does not unlike it.
                DynamicModel item = adapter.getItem(currentPosition);
                if (item != null && item.praised != 1) {
                    praise(currentPosition);
                }
                showPraiseAnim();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A null parent means the layout was detached when the user left a video page, so
                // there is nothing to toggle.
                if (videoLayout != null && videoLayout.getParent() != null) {
                    videoLayout.togglePlayback();
                }
                return true;
            }
        });
    }

    @Override
    public void init() {
        // Gson returns null for a missing extra, which is why an empty list is used in that case.
        List<DynamicModel> list = new Gson().fromJson(getIntent().getStringExtra("data"),
                new TypeToken<List<DynamicModel>>() {
                }.getType());
        adapter.setNewData(list == null ? new ArrayList<DynamicModel>() : list);
        final int position = getIntent().getIntExtra("position", 0);
        // The item views do not exist until the next layout pass. showPage is posted to run after
        // it, so that findViewByPosition in playVideo can find the view.
        layoutManager.scrollToPosition(position);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                showPage(position);
            }
        });
    }

    /**
     * 翻到一条动态：标题显示图片页码，自己的动态不显示举报，视频动态开始播放
     */
    private void showPage(int position) {
        DynamicModel item = adapter.getItem(position);
        // Repeated IDLE events on the same page return here, so the video is not restarted.
        // Example: a post with 3 pictures and no video shows "1/3", and video posts show an empty
        // title.
        if (item == null || position == currentPosition) {
            return;
        }
        currentPosition = position;
        boolean hasPictures = item.pictureList != null && !item.pictureList.isEmpty();
        tv_title_name.setText(hasPictures && TextUtils.isEmpty(item.videoUrl)
                ? String.format("1/%s", item.pictureList.size()) : "");
        tv_report.setVisibility(isOwn(item) ? View.GONE : View.VISIBLE);
        playVideo(item, position);
    }

    private void playVideo(DynamicModel item, int position) {
        // Pause first, then detach, so the previous page's video stops before its view leaves the
        // hierarchy. This runs even when the new page has no video.
        if (videoLayout != null && videoLayout.getParent() != null) {
            videoLayout.onPause();
            ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
        }
        View itemView = layoutManager.findViewByPosition(position);
        // A video post whose view has not been laid out yet gets no video until showPage runs
        // again for another position.
        if (TextUtils.isEmpty(item.videoUrl) || itemView == null) {
            return;
        }
        if (videoLayout == null) {
            videoLayout = new DynamicVideoLayout(this);
        }
        // 放在封面之上、手势层之下，手势层仍接收双击
        ViewGroup itemRoot = (ViewGroup) itemView;
        // Inserting at the gesture layer's index places the video just below that layer. If the
        // item has no such layer, indexOfChild returns -1 and addView appends the video on top.
        itemRoot.addView(videoLayout, itemRoot.indexOfChild(itemView.findViewById(R.id.video_double_tap)));
        videoLayout.playVideo(item.description, item.videoUrl);
    }

    private boolean isOwn(DynamicModel item) {
        // False when no user is logged in or the post has no userid, so such posts count as
        // someone else's and show the report option.
        return UserRepository.getUserInfo() != null && item.userid != null
                && item.userid.equals(UserRepository.getUserInfo().getUserId());
    }

    /**
     * The text supplied by this callback replaces the page counter that showPage wrote.
     */
    @Override
    public void onUploadResult(String pageText) {
        tv_title_name.setText(pageText);
    }

    @Override
    public void onPicTouch(MotionEvent event) {
        // The detector needs the whole down/up stream to tell a double tap from a confirmed single
        // tap, so every event is passed on.
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        DynamicModel item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_face:
                IntentLauncher.openFriendDetails(this, item.userid);
                break;
            case R.id.rl_praise:
                praise(position);
                break;
            case R.id.iv_focus:
                follow(position);
                break;
            // The same control deletes the user's own posts and reports other people's posts.
            case R.id.rl_option:
                if (isOwn(item)) {
                    confirmDelete(position);
                } else {
                    showReportDialog(item);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_report:
                // The title report acts on the page currently shown, as tracked by showPage.
                DynamicModel item = adapter.getItem(currentPosition);
                if (item != null) {
                    showReportDialog(item);
                }
                break;
        }
    }

    /**
     * 点赞和取消点赞是同一个接口，成功后切换本地的点赞状态和数量
     */
    private void praise(final int position) {
        final DynamicModel item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        ApiCalls.likeDynamic(item.blogId).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                item.praises += item.praised == 1 ? -1 : 1;
                item.praised = item.praised == 1 ? 0 : 1;
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    private void showPraiseAnim() {
        // Each double tap adds a new image, so quick taps stack several hearts. Each one grows to
        // twice its size and fades out over 600 ms before it removes itself.
        final ImageView heart = new ImageView(this);
        heart.setImageResource(R.mipmap.ic_praises_d_p);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_praise_anim.addView(heart, lp);
        heart.animate().scaleX(2f).scaleY(2f).alpha(0f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                iv_praise_anim.removeView(heart);
            }
        }).start();
    }

    /**
     * 关注作者，作者的所有动态都隐藏关注按钮
     */
    private void follow(final int position) {
        final DynamicModel item = adapter.getItem(position);
        UserRepository.addFollow(item.userid).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Every loaded post by the same author is marked as followed and redrawn, not just
                // the clicked one. Nothing here ever sets followed back to 0.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (item.userid.equals(adapter.getData().get(i).userid)) {
                        adapter.getData().get(i).followed = 1;
                        adapter.notifyItemChanged(i);
                    }
                }
                ToastUtil.showToast("关注成功");
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    private void showReportDialog(final DynamicModel item) {
        // ArrayAdapter with simple_list_item_1 shows each ReportReason through its toString.
        final ArrayAdapter<ReportReason> reasons = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, ReportReason.get());
        new AlertDialog.Builder(this)
                .setTitle(R.string.dynamic_report)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(reasons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = reasons.getItem(which);
                        if (reason != null) {
                            // The report is sent against the post author's userid, using the type
                            // of the chosen reason; the post itself is not included.
                            report(item.userid, reason.type);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    private void report(String userId, int type) {
        ApiCalls.reportUser(userId, type).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtil.showToast("举报成功");
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    private void confirmDelete(final int position) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除这条动态吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(position);
                    }
                }).show();
    }

    /**
     * 删除成功后把位置交给列表页（DynamicFragment按101结果移除该条）并关闭
     */
    private void delete(final int position) {
        // The position returned is this screen's index in the list it received through the intent.
        ApiCalls.deleteBlog(adapter.getItem(position).blogId).subscribe(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                ToastUtil.showToast("删除成功");
                // The result is set before finish so the caller receives it as this screen closes.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video resumes only while it is attached to a page. Pausing below does not need that
        // check.
        if (videoLayout != null && videoLayout.getParent() != null) {
            videoLayout.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoLayout != null) {
            videoLayout.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoLayout != null) {
            videoLayout.onDestroy();
        }
    }
}
