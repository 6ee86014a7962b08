/*
 * Renders chat messages from one row layout by switching views per message. convert hides or shows
 * views: msgType "1" shows the text view and "2" shows the image view, and isSend picks which
 * avatar appears. bindAvatarsAndContent then fills the avatars and the content and aligns the
 * message left or right.
 */
package com.privaren.yxshop.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privaren.yxshop.R;
import com.privaren.yxshop.bean.ChatBean;

import timber.log.Timber;

public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.chat_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatBean chat) {

        // A msgType other than "1" or "2" hides both the text and the image.
        holder.setGone(R.id.itemText, !chat.getMsgType().equals("1"));//文字消息
        holder.setGone(R.id.itemImage, !chat.getMsgType().equals("2"));//图片消息

        // isSend "1" marks a message sent by the user, so the right avatar shows and the left one
        // is hidden; any other value shows the left one.
        holder.setGone(R.id.leftIcon, chat.getIsSend().equals("1"));
        holder.setGone(R.id.rightIcon, !chat.getIsSend().equals("1"));

        bindAvatarsAndContent(holder, chat);
    }


    /**
     * 加载头像和消息内容，并按发送方设置对齐方向
     *
     * @param holder
     */
    private void bindAvatarsAndContent(BaseViewHolder holder, ChatBean chat) {
        ImageView leftImg = (ImageView) holder.itemView.findViewById(R.id.leftIcon);
        ImageView rightImg = (ImageView) holder.itemView.findViewById(R.id.rightIcon);

        ImageView itemImage = (ImageView) holder.itemView.findViewById(R.id.itemImage);

        TextView itemText = (TextView) holder.itemView.findViewById(R.id.itemText);

        // Both avatars load the same icon even though one is hidden, so whichever side is visible
        // has it; the user mipmap shows while loading and on error.
        Glide.with(getContext()).load(chat.getIcon()).error(R.mipmap.user).placeholder(R.mipmap.user).into(leftImg);
        Glide.with(getContext()).load(chat.getIcon()).error(R.mipmap.user).placeholder(R.mipmap.user).into(rightImg);

        if (chat.getMsgType().equals("1")) {//文字消息
            holder.setText(R.id.itemText, chat.getContent());
        } else if (chat.getMsgType().equals("2")) {//图片消息
            Timber.e(chat.getContent());
            Glide.with(getContext()).load(chat.getContent()).into(itemImage);
        }

        // One params object is applied to both the text and the image, so they always share the
        // same gravity; the cast needs the text view's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) itemText.getLayoutParams();
        if (chat.getIsSend().equals("1")) {//用户发的
            linearLayoutParams.gravity = Gravity.RIGHT;
        } else {
            linearLayoutParams.gravity = Gravity.LEFT;
        }
        itemText.setLayoutParams(linearLayoutParams);
        itemImage.setLayoutParams(linearLayoutParams);
    }


}
