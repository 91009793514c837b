/*
 * Runs autoplay of videos in a RecyclerView list. The caller passes the visible range to
 * setVisibleRange and scroll states to onScrollStateChanged. When scrolling goes idle, the first
 * visible item's video plays muted; if that item has no URL (stored as the video view's tag), the
 * following visible items are scanned. The class registers itself as the manager's callback, so
 * completion or an error moves playback to the next playable item after lastPosition. playingView
 * and lastPosition record what is playing now, and positions are data positions that get the
 * header count added before lookup.
 */
package com.dalretec.rabbitapp.mvideoplayer;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;

public class VideoAutoPlayer implements VideoPlayerManager.PlayerCallback{
    private SingleVideoView playingView;
    private RecyclerView recyclerView;
    private int videoViewId;
    /**
     * Data positions that leave out header rows, set by setVisibleRange.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    private FriendListAdapter adapter;
    /**
     * Header row count, read again on each idle state.
     */
    private int head;
    /**
     * Data position of the item in playingView.
     */
    private int lastPosition;
    private int visibleCount;

    public VideoAutoPlayer(RecyclerView recyclerView, int svVideoId) {
        this.recyclerView = recyclerView;
        this.videoViewId=svVideoId;
        // The list's adapter must already be set and must be a FriendListAdapter; a null adapter
        // makes idle handling return early.
        this.adapter = (FriendListAdapter) recyclerView.getAdapter();
        // The manager keeps only the latest listener, so a newer autoplayer takes over events from
        // this one.
        VideoPlayerManager.getInstance().setListener(this);
    }

    public void onScrollStateChanged(int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (adapter == null || recyclerView == null) {
                    return;//ignore
                }


                head = adapter.getHeaderLayoutCount();


                // Header rows shift positions: with the first visible item at 2 and one header,
                // adapter position 3 is looked up. A holder that is not laid out gives null.
                BaseViewHolder firstViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition + head);
                if (firstViewHolder == null) {
                    return;//ignore
                }

                SingleVideoView firstView =  firstViewHolder.getView(videoViewId);
                if (firstView == null) {
                    return;//ignore
                }


                // The position is checked too because a recycled view may now show a different
                // item.
                if (playingView != null && playingView==firstView&& lastPosition==firstVisiblePosition) {
                    //当前可见item已经在播放了，不需要再次处理
                    return;
                }

                playIn(firstView, getUrl(firstView));
                break;
        }
    }

    public void setVisibleRange(int firstVisibleItem, int lastVisibleItem) {
        this.firstVisiblePosition=firstVisibleItem;
        this.lastVisiblePosition=lastVisibleItem;
        // For example first 2 and last 5 give 4. A last position of 0 is treated as an empty
        // range, so no scan runs.
        visibleCount = lastVisiblePosition == 0 ? 0 : lastVisiblePosition - firstVisiblePosition + 1;

    }


    private void clearPlayingView() {
        if (playingView != null) {
            playingView.removeAllViews();
            playingView.setVisibility(View.GONE);
        }
    }

    private void playIn(SingleVideoView videoView, String url) {
        if (videoView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            //当前可见item（第一个可见视频）需要播放视频
            clearPlayingView();
            playingView = videoView;
            // Autoplay is always muted.
            playingView.playWithVolume(url,0);
            lastPosition=firstVisiblePosition;
        } else {
            videoView.setVisibility(View.GONE);
            videoView.removeAllViews();
            //第一个可见视频没有播放链接，寻找下一个
            playNextInRange(firstVisiblePosition);
        }

    }

    /**
     * Checks visibleCount positions after startPosition and plays the first item that has a URL;
     * for example start 2 with count 4 checks 3 to 6. Positions with no holder or no video view
     * are skipped.
     */
    private void playNextInRange(int startPosition) {
        int curPos=startPosition;
        //依次检查起始位置之后的 visibleCount 个位置，播放第一个有播放链接的item
        for (int position = 0; position < visibleCount; position++) {
            curPos++;
            BaseViewHolder nextViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(curPos + head);

            if (nextViewHolder != null) {
                SingleVideoView nextView =  nextViewHolder.getView(videoViewId);
                if (nextView != null) {
                    String url = getUrl(nextView);
                    if (!TextUtils.isEmpty(url)) {
                        // If the item found is already playing, it is left running.
                        if (playingView == nextView && lastPosition==curPos) {
                            //下个可播放视频正在播放中，就不需要处理了
                            return;
                        }
                        clearPlayingView();
                        playingView = nextView;
                        playingView.playWithVolume(url,0);
                        lastPosition=curPos;
                        return;
                    }else{
                        // Items with no URL are hidden so they show no stale player.
                        nextView.setVisibility(View.GONE);
                        continue;
                    }

                }
            }
        }
    }

    private String getUrl(SingleVideoView videoView) {
        // A null tag gives an empty string, which means no video.
        return videoView.getTag()==null?"":videoView.getTag().toString();
    }

    /**
     * Later idle states return early because adapter is null.
     */
    public void destroy() {
        playingView = null;
        recyclerView = null;
        adapter = null;
    }

    public void pause() {
        if (playingView != null) {
            playingView.pause();
            // Clearing playingView makes the next idle state start the same item again.
            playingView = null;
        }
    }

    public void reload() {
        if (playingView != null) {
            String url = getUrl( playingView);
            if (!TextUtils.isEmpty(url)) {
                playingView.restart( url, 0);
            }
        }
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onInfo2() {

    }

    @Override
    public void onError() {
        //播放错误，尝试播放下一个可见item
        releaseAndNext();
    }

    @Override
    public void onCompletion() {
        //播放完成，尝试播放下一个可见item
        releaseAndNext();
    }

    /**
     * This acts only when a view is playing. For example, when playback at position 3 finishes,
     * the scan starts at 4.
     */
    private void releaseAndNext() {
        if (playingView != null) {
            playingView.removeAllViews();
            playingView.setVisibility(View.GONE);
            playingView=null;
            playNextInRange(lastPosition);
        }
    }

    private long playProgress;

    @Override
    public void onProgress(long duration) {
playProgress=duration;
    }
}
