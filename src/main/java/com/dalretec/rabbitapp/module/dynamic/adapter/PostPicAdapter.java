/*
 * Backs the media grid for composing a post. It shows the chosen LocalMedia items and, while fewer
 * than maxCount are chosen, a trailing add tile. Positions 0 to size-1 map to list entries, and
 * position size is the add tile. Tapping the add tile hands the current list to OnAddPicListener,
 * and a delete tap removes the item from that same list with change animations. Each item shows
 * its cropped, compressed or original file through Glide, or an audio placeholder, plus a duration
 * label.
 */
package com.dalretec.rabbitapp.module.dynamic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.dalretec.rabbitapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态发布 图片
 */

public class PostPicAdapter extends RecyclerView.Adapter<PostPicAdapter.PicViewHolder> {

    /**
     * View type for the add tile; TYPE_PICTURE is for media items. Both types inflate the same
     * layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    //选择的图片集合
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnAddPicListener addPicListener;
    /**
     * Defaults to 9. setMaxCount does not notify, so changing it after display needs a refresh.
     */
    private int maxCount = 9;
    private Context context;
    protected OnPicClickListener itemClickListener;

    public PostPicAdapter(Context context, OnAddPicListener listener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.addPicListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Stores the reference without notifying, so the caller has to notify for the new list to
     * show.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile until the limit is reached: 3 items with a max of 9 give
        // 4 positions, while 9 items give 9 and no add tile.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_post_pic, parent, false);
        return new PicViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add tile sits exactly at position list.size(), which is position 0 for an empty
        // list.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(final PicViewHolder holder, final int position) {

        //判断是否显示添加按钮
        //1 是添加按钮
        if (getItemViewType(position) == TYPE_CAMERA) {

            holder.picImage.setImageResource(R.drawable.bt_dynamic_add_selector);
            holder.picImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands over the adapter's own list, so anything the listener adds shows up
                    // once it notifies.
                    addPicListener.onAddPic(list);
                }
            });
            holder.deleteButton.setVisibility(View.INVISIBLE);

        } else {
            //2 添加选择图片
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, because earlier deletions shift
                    // positions after this item was bound.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // With a max of 9, deleting from 9 items leaves 8, so the add tile
                        // reappears at position 8.
                        if (list.size() == maxCount - 1) {
                            // Below maxCount the add tile comes back at the end.
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the items from the removed position onward, so their delete
                        // handlers and images match their new positions.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // Media that is only cut shows the cropped file, any compressed media shows the
            // compressed file, and everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows when isPictureType returns 2, and also for audio below.
            holder.tv_duration.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                // Audio items get an audio icon on the label and a fixed placeholder image instead
                // of a Glide load.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.picImage.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Other media loads with centerCrop, a gray placeholder, and disk caching of both
                // the source and the transformed data.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.gray)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.picImage);
            }

            //设置监听
            if (itemClickListener != null) {
                // Only attached when a listener is set at bind time. It reports the adapter
                // position at click time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }
        }
    }

    public void setItemClickListener(OnPicClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 图片点击事件
     */
    public interface OnPicClickListener {
        void onItemClick(int position, View v);
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {

        ImageView picImage;
        ImageView deleteButton;
        TextView tv_duration;

        public PicViewHolder(View itemView) {
            super(itemView);
            picImage = (ImageView) itemView.findViewById(R.id.iv_picture);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
            tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnAddPicListener {
        void onAddPic(List<LocalMedia> mList);
    }
}
