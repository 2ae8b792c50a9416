/*
 * Shows a full-screen, swipeable pager of album photos with a shared-element enter and return
 * transition and drag-down-to-dismiss. initComponents binds the views and postpones the enter
 * transition. initViews reads the intent extras and builds the ViewAlbumAdapter, and initData then
 * wires the pager listeners and adapter callbacks, so it needs that adapter first. The enter
 * transition starts only after the adapter reports that the starting page has loaded, and
 * finishing returns the shown page index to the caller. Paying for a media type 2 photo goes
 * through the presenter, whose callbacks unlock the page and post its photo id on RxBus.
 */
package com.syrabex.libservice.component.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionValues;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.TransitionUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.widget.pager.PhotoZoomViewPager;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.photo.adapter.ViewAlbumAdapter;
import com.syrabex.libservice.component.photo.entity.ViewAlbumBean;
import com.syrabex.libservice.component.photo.helper.PhotoSaveHelper;
import com.syrabex.libservice.databinding.ActivityPhotoPageBinding;
import com.dalrivel.rxbus.RxBus;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import account2.PhotoPremiumContract;

import presenters.UserBrowsePresenter;

public class UserBrowseActivity extends BasePresenterActivity<ActivityPhotoPageBinding, UserBrowsePresenter> implements PhotoPremiumContract.PhotoPremiumView, ViewAlbumAdapter.ItemCallback, ViewAlbumAdapter.PremiumClickListener {

    ViewGroup contentContainer;                                  // 视图区域
    View backView;                                              // 背景布局
    TextView numberText;                                        // 数字指示器
    PhotoZoomViewPager viewPager;                               // 视图选择器
    ImageView saveButton;                                       // 保存按钮

    private ViewAlbumAdapter adapter;
    private int pageCount;                                      // 总页数
    private int currentPosition;                                // 当前所在页位置
    /**
     * Root view of the shown page, found through the Integer position tag the adapter puts on each
     * page. It stays null until a page is selected or the first scroll looks it up, and the drag
     * handlers do nothing while it is null.
     */
    private View currentItemView;                          // 当前视图的图像
    private int halfScreenHeight;                               // 半个屏幕的高度
    /**
     * Base distance a fast fling must cover to dismiss; isDismissGesture scales it by the fling
     * speed.
     */
    private int dragThresholdPx;                                // 拖拽距离
    private PhotoSaveHelper saveHelper;                          // 保存工具


    /**==========================================================================================
     * @function process
     * =========================================================================================**/
    /**
     * 处理业务
     */
    @Override
    protected void initData() {
        // Keeps the page counter and currentItemView in step with the selected page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
                currentItemView = viewPager.findViewWithTag(viewPager.getCurrentItem());
            }
        });

        viewPager.setOnZoomScrollListener(new PhotoZoomViewPager.OnZoomScrollListener() {
            // On release, closes the screen when the fling is fast enough for isDismissGesture or
            // the drag reached half of halfScreenHeight; otherwise it animates the page back.
            // Example: with halfScreenHeight 1000 px, a slow release at distanceY 500 closes,
            // while at 499 it snaps back.
            @Override
            public void onFling(int x, int y, int distanceY, int velocityY) {
                if (currentItemView == null) {
                    return;
                }

                // 小于一定距离则图像恢复正常
                if (isDismissGesture(distanceY, velocityY) || (float)distanceY / halfScreenHeight >= 0.5F) {
                    finishWithTransition();
                } else {
                    resetViewTransform(currentItemView);
                }
            }

            // The first scroll seen with no cached page only looks the page up and is not applied,
            // so the drag transform starts from the next event.
            @Override
            public void onScroll(int distanceX, int distanceY) {
                if (currentItemView == null) {
                    currentItemView = viewPager.findViewWithTag(viewPager.getCurrentItem());
                    return;
                }

                updateDragTransform(distanceX, distanceY);
            }
        });

        adapter.setItemCallback(this);
        adapter.setPremiumClickListener(this);
    }

    /**==========================================================================================
     * @function init
     * =========================================================================================**/
    /**
     * 初始化组件
     */
    @Override
    protected void initComponents() {
        super.initComponents();

        // initViews and initData read these fields, so they must be bound before those run.
        contentContainer   = binding.contentLayout;
        backView     = binding.back;
        numberText  = binding.number;
        viewPager        = binding.pager;
        saveButton    = binding.save;


        // 沉浸状态栏
        BarUtil.execStatusBarTranslucent(this);

        // 设置状态栏的高度作为顶部距离
        BarUtils.addMarginTopEqualStatusBarHeight(viewPager);

        // 延迟过渡动画
        ActivityCompat.postponeEnterTransition(this);

        // 保存工具类
        saveHelper = new PhotoSaveHelper(this, loadingDialog);
    }

    /**
     * 跳转到初始页
     */
    @Override
    protected void initListeners() {
        // Jumps to the page the caller asked for, using the currentPosition read from the intent.
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * 初始化布局信息
     */
    @Override
    protected void initViews() {
        // Half the screen height is the scale used for drag fading and shrinking and for the
        // close-on-release ratio.
        halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        // 75 / 5f is 15 dp, converted to pixels for the dismiss threshold; at 3x density that is
        // 45 px.
        dragThresholdPx = ConvertUtils.dp2px(75 / 5f);

        // 获取前面页面传入的参数（如果需要）
        List<ViewAlbumBean> viewPhotos = getIntent().getParcelableArrayListExtra("viewList");
        currentPosition = getIntent().getIntExtra("position", 0);
        // A position of -1 is treated as the first page; any other value is used as given.
        currentPosition = currentPosition == -1 ? 0 : currentPosition;
        boolean enabledZoom = getIntent().getBooleanExtra("isEnabledZoom", false);
        // Zoom stays on only if the caller asked for it and both SystemUtil checks pass; in every
        // other case it is forced off.
        if (enabledZoom && SystemUtil.isSdkInt21() && !SystemUtil.equalsSdkInt26()) {
        } else {
            enabledZoom = false;
        }
        boolean isShowIndex = getIntent().getBooleanExtra("isShowIndex", true);
        boolean isShowSave = getIntent().getBooleanExtra("isShowSave", false);

        // The list extra is read without a null check, so callers must pass viewList.
        pageCount = viewPhotos.size();

        adapter = new ViewAlbumAdapter(this,viewPhotos);
        viewPager.setAdapter(adapter);
        // Keeps up to six pages on each side of the current one alive, so their views stay
        // findable by tag while swiping.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setEnabledZoom(enabledZoom);


        // 更新指示器
        if(!isShowIndex){
            numberText.setVisibility(View.GONE);
        }
        saveButton.setVisibility(isShowSave ? View.VISIBLE : View.GONE);
        // Saves the bean of whichever page is shown at click time, not the starting page.
        saveButton.setOnClickListener(v -> saveHelper.saveBean(adapter.get(viewPager.getCurrentItem())));

        // 显示当前页码
        updatePageIndicator(currentPosition);
    }


    /**==========================================================================================
     * @function tool
     * =========================================================================================**/
    /**
     * 恢复图片显示状态
     */
    private void resetViewTransform(View itemView) {
        // Animates the dragged page and the background back to rest: ChangeTransform handles scale
        // and translation, and the Fade subclass handles the background alpha.
        TransitionSet transitionSet = new TransitionSet()
                .addTransition(new ChangeTransform())
                .addTransition(new Fade() {
                    @Override
                    public void captureStartValues(@NonNull TransitionValues transitionValues) {
                        super.captureStartValues(transitionValues);
                        float alpha = transitionValues.view.getAlpha();
                        // When the captured alpha is below 1, the start state is recorded as GONE
                        // with that alpha. Fade then treats the view as appearing and animates
                        // from the dragged alpha up to full opacity instead of jumping.
                        if (alpha < 1) {
                            transitionValues.values.put("android:visibility:visibility", View.GONE);
                            transitionValues.values.put("android:fade:transitionAlpha", alpha);
                        }
                    }
                });

        // Must come before the property changes below so that they are captured as end values and
        // animated rather than applied at once.
        TransitionManager.beginDelayedTransition(contentContainer, transitionSet);

        itemView.setScaleX(1.0F);
        itemView.setScaleY(1.0F);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);

        backView.setAlpha(1.0F);
    }

    /**
     * 条目显示
     */
    private void onItemShown(View view, int position) {
        // Only the page the screen opened on starts the enter transition; loads of other pages are
        // ignored.
        if (position != currentPosition) {
            return;
        }

        if (SystemUtil.isSdkInt21()) {
            startEnterTransitionOnDraw(view);
        }
    }

    /**
     * 拖拽时范围
     */
    private void updateDragTransform(int distanceX, int distanceY) {
        // 下拉
        float scaleFactor = 1.0F;
        float alphaFactor = 1.0F;
        // Only downward drags fade and shrink; upward or sideways drags just translate. Example:
        // with halfScreenHeight 1000 and distanceY 500, alpha is 0.5 and scale 0.75; at distanceY
        // 1000, alpha reaches 0 and scale 0.5.
        if (distanceY > 0) {
            alphaFactor = 1.0F - (float)distanceY / halfScreenHeight;
            scaleFactor = 1.0F - (0.5F * distanceY) / halfScreenHeight;
        }

        currentItemView.setScaleX(scaleFactor);
        currentItemView.setScaleY(scaleFactor);
        currentItemView.setTranslationX(distanceX);
        currentItemView.setTranslationY(distanceY);

        backView.setAlpha(alphaFactor);
    }

    /**
     * 条目点击支付
     */
    @Override
    public void onPremiumItemClick(int position) {
        ViewAlbumBean viewAlbumBean = adapter.get(position);
        // Only media type 2 entries are payable; taps on other types are ignored.
        if(viewAlbumBean.getMediaType()==2){
            getPresenter().payPremiumPhoto(position,viewAlbumBean.getPhotoId(),viewAlbumBean.getMsgId());
        }
    }

    @Override
    public void onCountChanged(int startPosition) {
        // Presenter callback after an unlock. It marks the entry paid and rebinds the pages so
        // that this one takes the paid branch, which removes the blur and the pay overlay. It then
        // broadcasts the photo id under tagUserPhotoPremiumPay; a null entry does nothing.
        ViewAlbumBean viewAlbumBean = adapter.get(startPosition);
        if (viewAlbumBean==null){
            return;
        }
        viewAlbumBean.setPay(true);
        adapter.notifyDataSetChanged();
        RxBus.get().post(viewAlbumBean.getPhotoId(), "tagUserPhotoPremiumPay");
    }

    /**
     * 显示支付弹窗
     */
    @Override
    public void onSuccess() {
        // The presenter's onSuccess callback is answered by opening a RechargeDialog, without
        // changing any page.
        RechargeDialog rechargeDialog = new RechargeDialog(this);
        rechargeDialog.show();
    }

    /**
     * 关闭选中页面
     */
    @Override
    public void onCloseRequested() {
        // Photo taps in the adapter close the screen through the same return transition as a
        // dismiss drag.
        finishWithTransition();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void finishAfterTransition() {
        // Reports the page being left as exitPosition with RESULT_OK, so the calling screen can
        // match its shared element to that page.
        int currentItem = viewPager.getCurrentItem();
        Intent data = new Intent();
        data.putExtra("exitPosition", currentItem);
        setResult(Activity.RESULT_OK, data);

        // 页面已切换时，重新映射共享元素
        if (currentPosition != currentItem) {
            // If the user swiped away from the starting page, the return shared element is
            // remapped to the shown page's photo, found by the transition-name tag the adapter
            // sets. Otherwise the mapping from entry is kept.
            mapSharedElement(viewPager.findViewWithTag(TransitionUtil.obtainTransition(currentItem)));
        }

        super.finishAfterTransition();
    }

    /**
     * 条目加载后绑定事件
     */
    @Override
    public void onItemLoaded(View view, int position) {
        // The adapter reports every load, success or failure; onItemShown filters for the starting
        // page.
        onItemShown(view, position);
    }

    @Override
    public void onProgress(int count) {
        // Fills the still_have_free_chances string with the remaining count.
        showToastMessage(String.format(Locale.getDefault(), getString(R.string.still_have_free_chances), String.valueOf(count)));
    }

    /**
     * 判断手势关闭操作
     */
    private boolean isDismissGesture(int distance, int velocity) {
        // Flings slower than 1000 never dismiss. Between 1000 and 1350, the required distance
        // grows linearly; at 1350 and above it is the full dragThresholdPx. Example: velocity 1175
        // gives weight 175, so with dragThresholdPx 45 the distance must exceed 175 * 45 / 350 =
        // 22 (integer division).
        if (velocity < 1000) {
            return false;
        }

        int weight = velocity > 1350 ? 350 : velocity - 1000;
        return Math.abs(distance) > (weight * dragThresholdPx) / 350;
    }

    /**
     * 结束并关闭页面
     */
    private void finishWithTransition() {
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * 开始进入的过渡效果
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startEnterTransitionOnDraw(View view) {
        // Waits for the loaded page's next pre-draw, so the shared element has its final layout
        // before the postponed enter transition starts. This is the only place here that starts
        // the transition postponed in initComponents.
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                startPostponedEnterTransition();

                // The listener added to the shared-element enter transition only removes itself
                // when the transition ends.
                Transition sharedElementEnterTransition = getWindow().getSharedElementEnterTransition();
                if (sharedElementEnterTransition != null) {
                    sharedElementEnterTransition.addListener(new TransitionUtil.SimpleOnTransitionListener() {
                        @Override
                        public void onTransitionEnd(Transition transition) {
                            transition.removeListener(this);
                        }
                    });
                }

                view.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });
    }


    /**
     * 更新页码
     */
    private void updatePageIndicator(int position) {
        // Shows a 1-based page number; for example, position 0 of 5 pages reads 1/5.
        numberText.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pageCount));
    }

    /**
     * 映射共享元素
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void mapSharedElement(View sharedElement) {
        // Replaces the enter callback so that, on return, the name list and the map hold only the
        // given view under its transition name.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                names.add(sharedElement.getTransitionName());
                sharedElements.put(sharedElement.getTransitionName(), sharedElement);
            }
        });
    }

}
