/*
 * Shows a game list that mixes game cards with banner rows in one RecyclerView. getItemType picks
 * the banner type for any GameBean carrying banner beans. createHolder builds either a BannerView
 * made in code or an inflated game-card binding, and bindView dispatches on the holder class.
 * Banner rows load game-page banners, while game rows fill the image, name, badge, slogan and a
 * capped player count.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemGameListBinding;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libservice.component.banner.BannerView;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Arrays;

public class LiveGameListAdapter extends BaseMultiAdapter<GameBean, BaseViewHolder> {
    private static final int TYPE_GAME = 0;
    private static final int TYPE_BANNER = 1;

    public LiveGameListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getItemType(int position) {
        // A bean with a non-null banner list is a banner row even if it also has game fields; an
        // empty but non-null list still counts as a banner.
        GameBean bean = getItem(position);
        if(bean.getBannerBeans()!=null){
           return TYPE_BANNER;
        }else{
          return  TYPE_GAME;
        }
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
       if(viewType == TYPE_BANNER){
           BannerView bannerView=new BannerView(mContext);
           // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the row width; the
           // side margins use dp_5 and the bottom margin dp_10.
           ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1,-2);
           params.setMargins(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_5), 0,
               BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_5),
               BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_10));
           bannerView.setLayoutParams(params);
           bannerView.setBannerRequestEnum(BannerRequestEnum.BannerGamePage.INSTANCE);
           return  new BannerHolder(bannerView);
       }else{
           return  new GameHolder(LiveItemGameListBinding.inflate(
                   LayoutInflater.from(mContext), parent, false));
       }
    }

    @Override
    protected void bindView(BaseViewHolder holder, GameBean item) {
        // Dispatch is by holder class rather than view type, which lines up because createHolder
        // builds a BannerHolder only for TYPE_BANNER.
        if(holder instanceof BannerHolder){
            BannerHolder bannerHolder=(BannerHolder)holder;
            bannerHolder.banner.setData(item.getBannerBeans());
        }else{
            GameHolder gameHolder=(GameHolder)holder;
            GlideImageUtils.loadRoundedImageDefault(gameHolder.binding.imgGame,item.getUrl(),8);
            gameHolder.binding.name.setText(item.getName());
            //1热门 2新
            if(item.getLabel()==1){
                gameHolder.binding.badge.setImageResource(R.drawable.live_game_badge_hot);
            }
            // A label other than 1 or 2 sets no badge image.
            if(item.getLabel()==2){
                gameHolder.binding.badge.setImageResource(R.drawable.live_game_badge_new);
            }
            if(!TextUtils.isEmpty(item.getSlogan())){
                // The slogan view takes a list, so the single slogan is wrapped in a one-element
                // list; an empty or null slogan leaves the view unchanged.
                gameHolder.binding.slogan.setText(Arrays.asList(item.getSlogan()));
            }
            // Counts up to 999 are shown as they are; 1000 and above show 999+, e.g. 1500 becomes
            // 999+.
            if(item.getUsers()<=999){
                gameHolder.binding.participateNum.setText(""+item.getUsers());
            }else{
                gameHolder.binding.participateNum.setText("999+");
            }
        }
    }

     static class GameHolder extends BaseViewHolder {
        private final LiveItemGameListBinding binding;
        public GameHolder(LiveItemGameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class BannerHolder  extends BaseViewHolder{
        private final BannerView banner;
        BannerHolder(BannerView view){
            super(view);
            banner=view;
        }
    }
}
