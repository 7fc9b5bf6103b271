/*
 * Binds SendGiftBean data to a gift-banner item view and animates it, implementing the
 * RewardLayout.GiftAdapter callbacks. onInit fills every field of a fresh item. onUpdate refreshes
 * the count, image and combo hint of an item already on screen. checkUnique decides whether two
 * beans belong to the same running combo, and generateBean hands out a clone of a bean. The static
 * setItemAndAnim uses no instance state and only drives an item's entrance animations.
 */
package com.netease.nim.uikit.chatroom.widget.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.chatroom.viewholder.ChatRoomMsgViewNewHolderBase;
import com.netease.nim.uikit.chatroom.widget.gift.anim.AnimUtils;
import com.netease.nim.uikit.chatroom.widget.gift.anim.NumAnim;
import com.netease.nim.uikit.chatroom.widget.gift.bean.SendGiftBean;
import com.netease.nim.uikit.util.ImageLoader;
import com.netease.nim.uikit.util.Utils;

import java.util.List;
import java.util.Map;

public abstract class LiveGiftAdapter implements RewardLayout.GiftAdapter<SendGiftBean> {

    private final Context mContext;
    //管理员列表
    private List<String> managers ;

    public LiveGiftAdapter(Context context, List<String> managers){
        this.mContext = context;
        this.managers = managers;
    }

  @Override
  public View onInit(View view, SendGiftBean data) {
    ImageView headIcon = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
    ImageView thumbailImg = (ImageView) view.findViewById(R.id.iv_gift);
    GiftTextView scoreText = (GiftTextView) view.findViewById(R.id.tv_gift_count);
    TextView name = (TextView) view.findViewById(R.id.tv_name);
    TextView action = (TextView) view.findViewById(R.id.tv_action);
    TextView doubleHint = (TextView) view.findViewById(R.id.tv_gift_amount);
    scoreText.setText(data.getTheSendGiftSize() + "");
     int count=data.getDoubleHitNum();
    doubleHint.setText("x"+(count==0?1:count));

      // Both image paths go through Utils.getImgUrl before loading; the gift image is disk-cached
      // and falls back to the default drawable on error.
      String imgUrl = Utils.getImgUrl(data.getGiftImg());
      String iconUrl = Utils.getImgUrl(data.getHeadIcon());
      Glide.with(mContext).load(imgUrl).apply(new RequestOptions().error(
              R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL)).into(thumbailImg);
      ImageLoader.loadCircleCache(mContext,iconUrl,headIcon);


    //判断是否需要敏感词汇处理
    if(SPUtils.getBoolean(mContext, "get_nick_without_sensitive", false) &&
            !managers.contains(data.getTheUserId())){
      // Filtering applies only when the stored flag is true and the sender id is not among the
      // managers; otherwise the name is shown unchanged.
      name.setText(ChatRoomMsgViewNewHolderBase.setNameText(data.getUserName()));
    }else{
      name.setText(data.getUserName());
    }
    action.setText("送出 " + data.getGiftName());
    return view;
  }

  @Override
  public View onUpdate(View view, SendGiftBean oldData, SendGiftBean newData) {
    ImageView thumbailImg = (ImageView) view.findViewById(R.id.iv_gift);
    GiftTextView scoreText = (GiftTextView) view.findViewById(R.id.tv_gift_count);
    TextView doubleHint = (TextView) view.findViewById(R.id.tv_gift_amount);

      int mGiftCount = oldData.getTheSendGiftSize();
      int doubleHit=oldData.getDoubleHitNum();
      int nextTotalCount = doubleHit==0?1:doubleHit;

      scoreText.setText(String.valueOf(mGiftCount));
      doubleHint.setText(String.format("x%d", newData.getDoubleHitNum()));

      String imgUrl = Utils.getImgUrl(oldData.getGiftImg());
      Glide.with(mContext).load(imgUrl).apply(new RequestOptions().
              placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL))
              .into(thumbailImg);

      NumAnim animator = new NumAnim();
      animator.start(doubleHint);
      // Writes the old double-hit number back into oldData as its gift count, with 0 taken as 1;
      // for example a double-hit number of 0 stores 1, and 5 stores 5.
      oldData.setTheGiftCount(nextTotalCount);
    return view;
  }

  @Override
  public boolean checkUnique(SendGiftBean oldData, SendGiftBean newData) {
    // Two beans match only when both gift ids are non-empty and equal and the user ids are equal,
    // so beans without a gift id never merge.
    return (!TextUtils.isEmpty(oldData.getTheGiftId()) && !TextUtils.isEmpty(newData.getTheGiftId()) && oldData.getTheGiftId().equals(newData.getTheGiftId())&&oldData.getTheUserId().equals(newData.getTheUserId()));
  }

  @Override
  public void onComboEnd(SendGiftBean data) {}

  @Override
  public void onKickEnd(SendGiftBean data) {}

  @Override
  public SendGiftBean generateBean(SendGiftBean oldData) {
      try {
          // Returns a clone rather than oldData itself; if cloning is refused, the trace is
          // printed and null is returned.
          return (SendGiftBean)oldData.clone();
      } catch (CloneNotSupportedException e) {
          e.printStackTrace();
      }
      return null;
  }

    /**
     * The whole item enters over a duration that SendGiftDialog.setAnimTime works out from the
     * gift list and animMap, with the left side chosen. The gift image plays its own entrance,
     * hiding the count text while it runs, then showing the text and starting NumAnim on it.
     */
    public static void setItemAndAnim(View convertView , Context context , List<SendGiftBean> giftList, Map<Integer, Long> animMap){
        final TextView textView = (TextView) convertView.findViewById(R.id.tv_gift_amount);
        ImageView thumbailImg = (ImageView) convertView.findViewById(R.id.iv_gift);

        Animation inAnimation = AnimUtils.getInAnimation(context);

        boolean isShowLeft = true;
        long durationInMs = SendGiftDialog.setAnimTime(giftList, animMap, isShowLeft);
        inAnimation.setDuration(durationInMs);


        Animation showGift = AnimUtils.getInAnimation(context);
        inAnimation.setDuration(durationInMs);

        final NumAnim numanimator = new NumAnim();
            showGift.setStartTime(500L);
            showGift.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.VISIBLE);
                numanimator.start(textView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        //激活动画
        convertView.startAnimation(inAnimation);
        thumbailImg.startAnimation(showGift);
    }

}
