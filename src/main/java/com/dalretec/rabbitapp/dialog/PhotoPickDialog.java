/*
 * A plain Dialog that lists three fixed options. Position 0 calls onAlbumSelected, position 1
 * calls onTakePhoto, and position 2 (cancel) calls neither; each of these taps then dismisses the
 * dialog when a listener is set. show widens the window to three quarters of the display width,
 * which requires the constructor's context to be an Activity.
 */
package com.dalretec.rabbitapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseListAdapter;
import com.dalretec.rabbitapp.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class PhotoPickDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context context;

    public interface PhotoPickListener {
        void onTakePhoto();

        void onAlbumSelected();
    }

    private PhotoPickListener listener;

    public void setListener(PhotoPickListener listener) {
        this.listener = listener;
    }

    private ListView listView;
    private TextView tvTitle;

    /**
     * The context is kept because show casts it to Activity to read the display size.
     */
    public PhotoPickDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_selectacatar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        listView = (ListView) findViewById(R.id.lv_avatar);
        tvTitle = (TextView) findViewById(R.id.title);

        // The order of this list fixes the positions used by the switch in onItemClick.
        List<String> list = Arrays.asList("从相册选择", "拍照", "取消");
        listView.setAdapter(new BaseListAdapter<String>(context, list) {
            @Override
            public void convert(ViewHolder holder, int pos, String item) {
                holder.setText(R.id.tv_text, item);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_avatar;
            }
        });
        listView.setOnItemClickListener(this);
    }

    /**
     * tvTitle is only set in onCreate, so a title set before the dialog is first shown is silently
     * dropped. This String overload sets the text view, not the window title.
     */
    public void setTitle(String title){
        if(tvTitle != null){
            tvTitle.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener the tap returns early and the dialog stays open.
        if (listener == null) return;
        switch (position) {
            case 0:
                listener.onAlbumSelected();
                break;
            case 1:
                listener.onTakePhoto();
                break;
        }
        dismiss();
    }

    /**
     * 设置dialog宽度为屏幕宽度的3/4
     */
    @Override
    public void show() {
        // super.show runs first because the content and window are set up while showing. The width
        // is then applied on top, for example 1080px times 3 over 4, giving 810px.
        super.show();
        // The cast throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        Display dis = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.width = dis.getWidth() * 3 / 4;
        getWindow().setAttributes(wl);
    }
}
