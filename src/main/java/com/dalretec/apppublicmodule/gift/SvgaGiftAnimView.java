/*
 * Plays queued gift animations one at a time across the full screen, with a banner naming the
 * sender, the receiver and the gift. addGift fills in a missing receiver from the current user and
 * appends the gift to giftQueue. playNextGift loads the head gift's SVGA file asynchronously and
 * hands the result to a Handler, which starts playback on the thread that built the view. The head
 * stays in the queue while it plays, guarded by the playing flag; onAnimFinished removes it and
 * starts the next gift, after both a finished animation and a failed load. A cached gift list
 * fetched at construction supplies checksums that gifts lack.
 */
package com.dalretec.apppublicmodule.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.utils.SvgaLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.user.FriendApi;
import com.dalretec.modellib.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class SvgaGiftAnimView extends FrameLayout {

    /**
     * Handler message codes: ERROR ends the current gift without playing it, SUCCESS shows and
     * starts the loaded animation.
     */
    private static final int ERROR = 1;
    private static final int SUCCESS = 2;

    private Context context;
    private SVGAImageView svgaImage;
    private SVGAParser svgaParser;
    /**
     * Last loaded animation, written by the loader callback and read when the handler receives
     * SUCCESS.
     */
    private SVGAVideoEntity videoItem;
    /**
     * Gifts from FriendApi.loadCachedModels; null until that load delivers, and while it is null
     * no checksum lookup happens.
     */
    private List<Gift> specialZipList;

    /**
     * Pending gifts; index 0 is the one playing and is removed only when its playback ends.
     */
    private List<GiftInfo> giftQueue;
    /**
     * True from the moment a gift is taken from the queue until onAnimFinished, so an addGift
     * during playback only enqueues.
     */
    private boolean playing = false;

    private RelativeLayout giftInfoLayout;
    private ImageView ivHead;
    private TextView tvNick;
    private TextView descText;

    private UserInfo2 mUserInfo;

    private Handler handler;

    public SvgaGiftAnimView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SvgaGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SvgaGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void addGift(GiftInfo gift) {
        // Gifts without a sender are dropped, since the banner needs the sender's nickname and
        // avatar.
        if (gift == null || gift.msgUserInfo == null) {
            return;
        }

        if (mUserInfo == null) {
            mUserInfo = UserRepository.getUserInfo();
        }

        // Without receiver details, the gift is kept only when its to field contains the current
        // user's id, and the receiver is then filled with that user's id and nickname; otherwise
        // it is dropped.
        if (gift.toUserInfo == null) {
            gift.toUserInfo = new MsgUserInfo();
            if (mUserInfo != null && gift.to != null) {
                if (gift.to.contains(mUserInfo.userid)) {
                    gift.toUserInfo.userid = mUserInfo.userid;
                    gift.toUserInfo.nickname = mUserInfo.nickname;
                    giftQueue.add(gift);
                    playNextGift();
                }
            }
            return;
        } else {
            giftQueue.add(gift);
            playNextGift();
        }
    }

    public void addGifts(List<GiftInfo> gifts) {
        if (gifts == null) {
            return;
        }

        for (int i = 0; i < gifts.size(); i++) {
            GiftInfo gift = gifts.get(i);
            addGift(gift);
        }
    }

    private void initViews() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_svga_gift, this);
        svgaImage = contentView.findViewById(R.id.iv_svga);
        giftInfoLayout = contentView.findViewById(R.id.rl_gift_info);
        ivHead = contentView.findViewById(R.id.iv_head);
        tvNick = (TextView) contentView.findViewById(R.id.tv_nick_name);
        descText = (TextView) contentView.findViewById(R.id.tv_desc);

        giftQueue = new ArrayList<>();
        mUserInfo = UserRepository.getUserInfo();

        // Load callbacks post here so view changes run on this handler's thread, the one that
        // built the view. A null svgaImage, as after clear, makes late messages do nothing.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (svgaImage == null) {
                    return false;
                }
                switch (msg.what) {
                    case SUCCESS:
                        svgaImage.setVideoItem(videoItem);
                        Log.e("svgAnim", "view showAnim");
                        svgaImage.setVisibility(VISIBLE);
                        svgaImage.startAnimation();
                        break;
                    case ERROR:
                        onAnimFinished();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // One loop per gift; the callback's onFinished then hands over to onAnimFinished to advance the
        // queue.
        svgaImage.setLoops(1);
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                onAnimFinished();
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.screenWidth, ScreenUtil.screenHeight);
        svgaImage.setLayoutParams(params);

        // Hidden until a loaded animation starts.
        svgaImage.setVisibility(View.GONE);

        svgaParser = new SVGAParser(context);

        // The cached gift list arrives asynchronously; a failure leaves specialZipList null, so
        // gifts then load with only their own checksum.
        FriendApi.loadCachedModels().subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                onGiftsLoaded((List<Gift>) o);
            }

            public void onGiftsLoaded(List<Gift> gifts) {
                super.onNext(gifts);
                specialZipList = gifts;
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void onAnimFinished() {
        // Clearing playing before playNextGift lets that call take the new head.
        playing = false;
        if (giftQueue != null && !giftQueue.isEmpty()) {
            // Removes the head, which is the gift that just ended or failed to load.
            giftQueue.remove(0);
        }
        svgaImage.setVisibility(View.GONE);
        giftInfoLayout.setVisibility(View.GONE);
        playNextGift();
    }

    private void playNextGift() {
        if (giftQueue == null || giftQueue.isEmpty()) {
            return;
        }
        if (!playing) {
            playing = true;
            GiftInfo gift = giftQueue.get(0);
            // A head without gift data is skipped: onAnimFinished removes it and recurses into the
            // next gift.
            if (gift == null || gift.gift == null) {
                onAnimFinished();
                return;
            }

            setGiftUserInfo(gift);

            String svgaMd5 = gift.gift.special_zip_md5;

            // A gift without a checksum borrows one from a cached gift whose special_zip gives the
            // same SvgaLoader.getUrlKey key. Example: if the gift's URL and a cached entry's URL
            // give equal keys, that entry's special_zip_md5 goes to the loader; with no match,
            // svgaMd5 stays empty.
            if (TextUtils.isEmpty(svgaMd5) && specialZipList != null && !TextUtils.isEmpty(gift.gift.special_zip)) {
                for (int i = 0; i < specialZipList.size(); i++) {

                    String listSvgaMd5 = specialZipList.get(i).special_zip;
                    String giftSvgaMd5 = SvgaLoader.getUrlKey(gift.gift.special_zip);

                    String hash1 = null;

                    if (!TextUtils.isEmpty(listSvgaMd5)) {
                        hash1 = SvgaLoader.getUrlKey(listSvgaMd5);
                    }

                    if (!TextUtils.isEmpty(hash1) && hash1.equals(giftSvgaMd5)) {
                        // 同一个SVGA地址，取列表中的校验值
                        svgaMd5 = specialZipList.get(i).special_zip_md5;
                        // The first matching entry wins.
                        break;
                    }
                }
            }
            Log.e("svgAnim", "view loadAnim");
            // Both outcomes post to handler rather than touching views from the loader's callback.
            SvgaLoader.loadSvga(svgaParser, gift.gift.special_zip, svgaMd5, new SvgaLoader.Callback() {
                @Override
                public void onLoaded(SVGAVideoEntity video) {
                    videoItem = video;
                    if (handler != null) {
                        handler.sendEmptyMessage(SUCCESS);
                    }
                }

                @Override
                public void onFailed() {
                    if (handler != null) {
                        handler.sendEmptyMessage(ERROR);
                    }
                }
            });
        }
    }

    private void setGiftUserInfo(GiftInfo gift) {
        // 送礼用户信息
        tvNick.setText(gift.msgUserInfo.nickname);
        ImageLoader.loadCircle(gift.msgUserInfo.avatar, ivHead);
        giftInfoLayout.setVisibility(View.VISIBLE);
        // Fills the receiver's nickname and the gift's name into the description template; addGift
        // gives every queued gift a non-null toUserInfo.
        descText.setText(String.format("送给%s一个%s", gift.toUserInfo.nickname, gift.gift.name));
    }

    /**
     * Drops queued gifts, stops the player, then releases the player and parser.
     */
    public void clear() {
        // After this, giftQueue and svgaImage are null, and handler messages still arriving are
        // ignored by the svgaImage check.
        if (giftQueue != null) {
            giftQueue.clear();
            giftQueue = null;
        }
        if (svgaImage != null) {
            svgaImage.stopAnimation();
            svgaImage = null;
            svgaParser = null;
        }
    }
}
