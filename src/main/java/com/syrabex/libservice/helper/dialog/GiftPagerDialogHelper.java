/*
 * Lays out a paged gift grid of eight cells per page and keeps the pager, its page indicator, the
 * category titles and the hint views in step with the selected gift. The binding, the category
 * list and the tab type are set through setters and shared by the methods, so setBinding and
 * setAllGiftList must run before any method that reads them. paginateGifts builds padded pages
 * category by category and then appends the remaining gifts. buildTitles builds a title list that
 * always ends in a Mine entry, and the scroll and lookup methods turn gift indexes or category
 * indexes into page numbers with ceil(size / 8). playPrivilegeGuideAnim separately runs a
 * three-step guide animation of a gift image from a given point.
 */
package com.syrabex.libservice.helper.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.indicator.GiftIndicatorView;
import com.syrabex.libservice.component.web.WishWebDialog;
import com.syrabex.libservice.databinding.ViewGiftPage2Binding;
import com.syrabex.libservice.manager.database.entity.AllGiftBean;
import com.syrabex.libservice.manager.database.entity.GiftBannerBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.GiftDescribeBean;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.TableTitleBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerDialogHelper {

    /**
     * Gift categories, each with its own gift list. scrollToTitle, buildTitles and paginateGifts
     * dereference it directly, so it must be set before they are called.
     */
    private List<AllGiftBean> allGiftList;

    /**
     * Views that every UI method writes to. Nothing here creates the binding, so setBinding must
     * run first.
     */
    private ViewGiftPage2Binding binding;
    /**
     * Chooses the category set: 3 or 6 use every category, and 4 uses only categories of type 1.
     * It also decides which gift hints may show. The default is 3.
     */
    private int tabType = 3;

    public GiftPagerDialogHelper() {
    }

    /**
     * Moves the pager and indicator for the tab at position. The page where category categoryIndex
     * starts is found by adding up the page counts of all earlier categories.
     */
    public void scrollToTitle(int position, boolean isInsertMine, int categoryIndex, List<TableTitleBean> titleList, GiftIndicatorView giftIndicatorView, List<GiftBean> mineGiftList) {
        int n = 0;
        for (int i = 0; i < allGiftList.size(); i++) {
            // Page count is the category size divided by 8, rounded up. Example: sizes 10, 3 and
            // 17 give 2, 1 and 3 pages, so categoryIndex 2 gives n = 3.
            int pageSize = (int) Math.ceil((float) allGiftList.get(i).getList().size() / 8);
            if (i < categoryIndex) {
                n += pageSize;
            }
        }

        // Detects the Mine tab by its displayed text, which matches because buildTitles adds that
        // entry from the same string resource.
        if (TextUtils.equals(titleList.get(position).getTitle(), binding.viewPager.getContext().getString(R.string.mine))) {
            binding.viewPager.setCurrentItem(n, true);
            giftIndicatorView.updateIndicator((int) Math.ceil((float) mineGiftList.size() / 8));
            giftIndicatorView.selectedIndicator(0);
        } else {
            // For a normal category the indicator shows that category's own page count. The pager
            // only jumps when isInsertMine is true.
            giftIndicatorView.updateIndicator((int) Math.ceil((float) allGiftList.get(categoryIndex).getList().size() / 8));
            if (isInsertMine) {
                binding.viewPager.setCurrentItem(n, true);
            }
        }
    }

    /**
     * Rebuilds titleList in place. Each entry pairs a localized name with its English text from
     * the singleton manager for "en".
     */
    public void buildTitles(List<TableTitleBean> titleList, Context context) {
        com.syrabex.libservice.helper.language.LanguageManager languageHelper = new com.syrabex.libservice.helper.language.LanguageManager();
        titleList.clear();
        // Any tabType other than 3, 4 or 6 adds no category titles, which leaves only the Mine
        // entry.
        if (tabType == 3 || tabType == 6) {
            for (AllGiftBean giftTypeBean : allGiftList) {
                String title = languageHelper.getLocalizedText(giftTypeBean.getName());
                String englishTitle = LanguageManager.getInstance().getDisplayTextOrDefault(giftTypeBean.getName(), "en");
                titleList.add(new TableTitleBean(title, englishTitle));
            }
        }
        if (tabType == 4) {
            for (AllGiftBean listBean : allGiftList) {
                if (listBean.getType() == 1) {
                    String title = languageHelper.getLocalizedText(listBean.getName());
                    String englishTitle = LanguageManager.getInstance().getDisplayTextOrDefault(listBean.getName(), "en");
                    titleList.add(new TableTitleBean(title, englishTitle));
                }
            }
        }

        //get mine
        String text = context.getString(R.string.mine);
        // Mine is always added last, and scrollToTabPosition treats the last index as Mine.
        titleList.add(new TableTitleBean(text, "Mine"));
    }

    /**
     * Posts position on RxBus, then pulses the guide image, slides it toward the right edge and
     * down by the pager height, pulses it again, and finally hides it. Each step sends one
     * tracking event when it starts.
     */
    public void playPrivilegeGuideAnim(int[] giftPoint, int position) {
        RxBus.get().post(position, "tagPrivilegeGiftAnim");
        binding.imgPrivilegeGuideGift.setVisibility(View.VISIBLE);
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(binding.imgPrivilegeGuideGift, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(binding.imgPrivilegeGuideGift, "scaleY", 1.0f, 0.8f);
        // REVERSE with 3 repeats gives four passes (shrink, grow, shrink, grow), so the image ends
        // back at full size.
        scaleAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimX.setRepeatCount(3);

        scaleAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimY.setRepeatCount(3);

        int x = giftPoint[0];
        int targetX = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        // Horizontal travel is measured from the gift's x to 40dp short of the screen's right
        // edge. Example: screen width 1080, dp2px(40) = 120, giftPoint[0] = 300 gives 960 - 300 =
        // 660.
        x = targetX - x;
        int y = binding.viewPager.getHeight();
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(binding.imgPrivilegeGuideGift, "translationX", 0f, x);
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(binding.imgPrivilegeGuideGift, "translationY", 0f, y);

        AnimatorSet animatorSet1 = new AnimatorSet();
        // AnimatorSet.setDuration sets the duration of each child animator, so with the repeats
        // each pulse child runs four 900 ms passes.
        animatorSet1.setDuration(900);
        animatorSet1.playTogether(scaleAnimX, scaleAnimY);
        animatorSet1.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                stepOneRunning = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The flag lets the step-one event fire only once until onAnimationEnd clears it.
                if (!stepOneRunning) {
                    HcTracker.get().track("steer", "display", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", 1L)));
                    stepOneRunning = true;
                }
            }


        });

        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration(1500);
        animatorSet2.playTogether(translationXAnim, translationYAnim);
        animatorSet2.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                stepTwoRunning = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!stepTwoRunning) {
                    HcTracker.get().track("steer", "display", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", 2L)));
                    stepTwoRunning = true;
                }
            }
        });

        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.setDuration(900);
        // Reuses the same two scale animators as step one, so any change to them affects both
        // pulses.
        animatorSet3.playTogether(scaleAnimX, scaleAnimY);
        animatorSet3.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the image's layout space while hiding it after the final pulse.
                binding.imgPrivilegeGuideGift.setVisibility(View.INVISIBLE);
                stepThreeRunning = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!stepThreeRunning) {
                    HcTracker.get().track("steer", "display", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", 3L)));
                    stepThreeRunning = true;
                }
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Runs the three steps one after another: pulse, slide, pulse.
        animatorSet.playSequentially(animatorSet1, animatorSet2, animatorSet3);
        // 设置动画执行目标
        animatorSet.setTarget(binding.imgPrivilegeGuideGift);
        animatorSet.start();
    }


    /**
     * Returns the index of the first page that holds giftId. It returns 0 when nothing matches,
     * which is the same result as a match on the first page.
     */
    public int findPageByGiftId(List<List<GiftBean>> itemBeanList, int giftId) {
        for (int i = 0; i < itemBeanList.size(); i++) {
            List<GiftBean> giftBeanList = itemBeanList.get(i);
            for (GiftBean giftBean : giftBeanList) {
                if (giftBean.getId() == giftId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Per-step flags shared by the animation listeners. Each is set on start and cleared on end,
     * so that step's tracking call runs only once per run.
     */
    private boolean stepOneRunning = false;
    private boolean stepTwoRunning = false;
    private boolean stepThreeRunning = false;

    /**
     * Returns the centre of cell 0–7 in a 4-column, 2-row grid over the pager. Positions 0–3 are
     * the top row at a quarter of the height minus 18dp. Positions 4–7 are the bottom row at the
     * full height minus 55dp. Example: width 400 gives cellWidth 100, so x is 50, 150, 250 or 350. Any
     * other position leaves {0, 0}.
     */
    public int[] computeGuidePoint(int position) {
        // Reads the pager's current size. Before layout both values are 0, and every point then
        // collapses to small or negative offsets.
        int[] arrays = new int[2];
        int measuredWidth = binding.viewPager.getWidth();
        int measuredHeight = binding.viewPager.getHeight();

        if (position == 0) {
            int cellWidth = measuredWidth / 4;
            int y = measuredHeight / 2;
            int x = cellWidth / 2;
            y = y / 2;
            y -= SizeUtils.dp2px(18);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 1) {
            int cellWidth = measuredWidth / 4;
            int y = measuredHeight / 2;
            int x = cellWidth * 2 - cellWidth / 2;
            y = y / 2;
            y -= SizeUtils.dp2px(18);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 2) {
            int cellWidth = measuredWidth / 4;
            int y = measuredHeight / 2;
            int x = cellWidth * 3 - cellWidth / 2;
            y = y / 2;
            y -= SizeUtils.dp2px(18);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 3) {
            int cellWidth = measuredWidth / 4;
            int y = measuredHeight / 2;
            int x = cellWidth * 4 - cellWidth / 2;
            y = y / 2;
            y -= SizeUtils.dp2px(18);
            arrays[0] = x;
            arrays[1] = y;
        }

        // Bottom-row y is taken from the full pager height. Example: height 300 gives 300 minus
        // dp2px(55).
        if (position == 4) {
            int cellWidth = measuredWidth / 4;
            int y = binding.viewPager.getHeight();
            int x = cellWidth / 2;

            y -= SizeUtils.dp2px(55);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 5) {
            int cellWidth = measuredWidth / 4;
            int y = binding.viewPager.getHeight();
            int x = cellWidth * 2 - cellWidth / 2;

            y -= SizeUtils.dp2px(55);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 6) {
            int cellWidth = measuredWidth / 4;
            int y = binding.viewPager.getHeight();
            int x = cellWidth * 3 - cellWidth / 2;

            y -= SizeUtils.dp2px(55);
            arrays[0] = x;
            arrays[1] = y;
        }
        if (position == 7) {
            int cellWidth = measuredWidth / 4;
            int y = binding.viewPager.getHeight();
            int x = cellWidth * 4 - cellWidth / 2;

            y -= SizeUtils.dp2px(55);
            arrays[0] = x;
            arrays[1] = y;
        }
        return arrays;
    }

    /**
     * Builds 8-cell pages. With tabType 3 or 6 each category gets its own padded pages. With
     * tabType 4 only the first type-1 category is used. giftBeanList is then appended as further
     * pages.
     */
    public List<List<GiftBean>> paginateGifts(List<GiftBean> giftBeanList) {
        List<List<GiftBean>> itemBeanList = new ArrayList<>();
        // Holds the open partial page, which is handed from packCategoryGifts to
        // packRemainingGifts.
        List<GiftBean> listBeans = null;

        if (tabType == 3 || tabType == 6) {
            for (int i = 0; i < allGiftList.size(); i++) {
                listBeans = packCategoryGifts(allGiftList, itemBeanList, i);
            }
        }

        if (tabType == 4) {
            for (int i = 0; i < allGiftList.size(); i++) {
                AllGiftBean giftTypeBean = allGiftList.get(i);
                if (giftTypeBean.getType()==1){
                    listBeans = packCategoryGifts(allGiftList, itemBeanList, i);
                    // Stops after the first category whose type is 1, so later type-1 categories
                    // are left out.
                    break;
                }
            }
        }
        // Runs for every tabType, so an unknown tabType yields only the pages of giftBeanList.
        packRemainingGifts(listBeans, itemBeanList, giftBeanList);
        return itemBeanList;
    }

    /**
     * Returns the first gift with a matching id, or null when the list has none.
     */
    public GiftBean findGiftById(List<GiftBean> mineGiftList, int giftId) {
        GiftBean giftBean = null;
        for (int i = 0; i < mineGiftList.size(); i++) {
            if (mineGiftList.get(i).getId() == giftId) {
                return mineGiftList.get(i);
            }
        }
        return giftBean;
    }

    /**
     * 绑定礼物Banner
     *
     * @param giftBean 当前选中的礼物
     */
    public void bindGiftBanner(GiftBean giftBean) {
        // A null gift returns early and leaves the banner view as it was.
        if (giftBean == null) {
            return;
        }

        // 绑定Banner数据
        GiftBannerBean banner = giftBean.getGiftBanner();
        // The banner shows only when it has a non-empty descUrl. Otherwise it is hidden.
        if (banner != null && !TextUtils.isEmpty(banner.getDescUrl())) {
            binding.ivGiftBanner.setVisibility(View.VISIBLE);
            GlideImageUtils.loadGifImage(binding.ivGiftBanner, banner.getDescUrl());
            binding.ivGiftBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String linkUrl = banner.getLinkUrl();
                    // An empty link makes the click do nothing.
                    if (TextUtils.isEmpty(linkUrl)) {
                        return;
                    }
                    // Adds "&" when TUtils.isQuestion reports true for the link, and "?"
                    // otherwise. Example: link "page" and gift 12 give "page?giftId=12".
                    String appendContact = TUtils.isQuestion(linkUrl) ? (linkUrl + "&") : (linkUrl + "?");
                    String url = appendContact + "giftId=" + giftBean.getId();
                    // Opens the built URL through the "/service/web" route, passed as the "url"
                    // extra.
                    ARouter.getInstance()
                            .build("/service/web")
                            .withString("url", url)
                            .navigation();
                }
            });
        } else {
            binding.ivGiftBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定礼物底栏提示
     *
     * @param giftBean 当前选中的礼物
     */
    public void bindGiftHint(GiftBean giftBean, boolean isSendGiftVisible, Context context) {
        // A null gift returns early and leaves the hint bar untouched.
        if (giftBean == null) {
            return;
        }
        // 底栏提示
        GiftDescribeBean giftDescribe = giftBean.getGiftDescribe();
        // The hint is hidden when the gift has no describe data or when the send-gift area is not
        // visible.
        if (giftDescribe != null && isSendGiftVisible) {
            // positionType: 0-全部展示, 1-tabType为4时展示, 2-tabType为3或6时展示
            int positionType = giftDescribe.getPositionType();
            // && binds tighter than ||, so this reads as (tab 4 and type 1) or (tab 3/6 and type
            // 2) or type 0.
            boolean shouldShow = tabType == 4 && positionType == 1
                    || (tabType == 3 || tabType == 6) && positionType == 2
                    || positionType == 0;

            if (shouldShow) {
                binding.layoutGiftHint.setVisibility(View.VISIBLE);
                binding.giftMarqueeTV.setText(giftDescribe.getDescription());
                binding.giftMarqueeTV.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException when the describe color is not
                // a parseable color string.
                binding.giftMarqueeTV.setTextColor(Color.parseColor(giftDescribe.getColor()));
                // Type 1 is text only, type 2 adds an icon, and type 3 adds the icon plus a
                // clickable link. Any other type leaves icon and link visibility as an earlier
                // bind set them.
                if (giftDescribe.getType() == 1) {
                    binding.imgGiftLink.setVisibility(View.GONE);
                    binding.imgIcon.setVisibility(View.GONE);
                }
                if (giftDescribe.getType() == 2) {
                    GlideImageUtils.loadImageWithPlaceholder(binding.imgIcon, giftDescribe.getDescUrl());
                    binding.imgIcon.setVisibility(View.VISIBLE);
                    binding.imgGiftLink.setVisibility(View.GONE);
                }
                if (giftDescribe.getType() == 3) {
                    GlideImageUtils.loadImageWithPlaceholder(binding.imgIcon, giftDescribe.getDescUrl());
                    binding.imgIcon.setVisibility(View.VISIBLE);
                    binding.imgGiftLink.setVisibility(View.VISIBLE);
                    binding.imgGiftLink.setOnClickListener(view -> handleDescribeClick(giftDescribe, context, view));
                }
            } else {
                binding.layoutGiftHint.setVisibility(View.GONE);
            }
        } else {
            binding.layoutGiftHint.setVisibility(View.GONE);
        }
    }

    /**
     * displayType 0 opens the link through AppRouter, and 1 opens it in a WishWebDialog built on
     * context. Other values do nothing.
     */
    private static void handleDescribeClick(GiftDescribeBean giftDescribe, Context context, View view) {
        if (giftDescribe.getDisplayType() == 0) {
            AppRouter.openUrlSimple(giftDescribe.getLinkUrl());
        }
        if (giftDescribe.getDisplayType() == 1) {
            WishWebDialog wishWishDialog = new WishWebDialog(context);
            wishWishDialog.setUrl(giftDescribe.getLinkUrl());
            wishWishDialog.show();
        }
    }

    /**
     * Tab点击跳转
     */
    public void scrollToTabPosition(int tabIndex, boolean isNormalPosition, List<TableTitleBean> titleList,
                                     List<GiftBean> giftBeanList, List<GiftBean> mineGiftList,
                                     GiftIndicatorView giftIndicatorView) {
        // The last title is Mine because buildTitles appends it at the end.
        if (tabIndex == titleList.size() - 1) {
            // 点击的是最后一个分类（我的）
            binding.viewPager.setCurrentItem((int) Math.ceil((float) giftBeanList.size() / 8), true);
            giftIndicatorView.updateIndicator((int) Math.ceil((float) mineGiftList.size() / 8));
            giftIndicatorView.selectedIndicator(0);
        } else {
            // 其他分类
            giftIndicatorView.updateIndicator((int) Math.ceil((float) giftBeanList.size() / 8));
            if (isNormalPosition) {
                binding.viewPager.setCurrentItem(0, true);
            }
        }
    }

    public int getOffsetInPage(int pageIndex) {
        // Position within a group of 8. Example: 19 gives 19 - 16 = 3.
        return pageIndex - (pageIndex / 8) * 8;
    }

    public void setAllGiftList(List<AllGiftBean> allGiftList) {
        this.allGiftList = allGiftList;
    }

    public void setBinding(ViewGiftPage2Binding binding) {
        this.binding = binding;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
    /**
     * Maps a gift id to a page or dot index across categories. It returns 0 when ListUtil.isEmpty
     * reports the list empty, and the total page count when the id is not found.
     */
    public int getPositionOfGift(List<AllGiftBean> mGiftCategory,int giftId){
        if (ListUtil.isEmpty(mGiftCategory)){
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < mGiftCategory.size(); i++) {
            List<GiftBean> likeList = mGiftCategory.get(i).getList();
            // 累计到当前分类为止的页数
            sum += (int) Math.ceil((float) likeList.size() / 8);
            for (int j = 0; j < likeList.size(); j++) {
                GiftBean giftBean = likeList.get(j);
                if (giftBean.getId() == giftId){
                    if (i == 0 && j > 8) {
                        // Example: j = 9 gives ceil(9 / 8) - 1 = 1.
                        int dotPosition = (int) Math.ceil((float) j / 8) - 1;
                        return dotPosition;
                    }
                    if (i > 0) {
                        if (j < 8) {
                            // Example: with category sizes 10 and 12, a match at j = 3 in the
                            // second category returns 4 - 1 = 3.
                            return sum - 1;
                        } else {
                            // Example: with the same sizes, j = 9 returns 4 + 2 - 2 = 4.
                            return sum + (int) Math.ceil((float) j / 8) - 2;
                        }
                    }
                    return 0;
                }
            }
        }
        return sum;
    }


    /**
     * Returns the page holding the first matching gift. Example: index 8 gives position 9 and
     * ceil(9 / 8) - 1 = 1. It returns 0 for an empty list or no match.
     */
    public int getPageIndexInList(List<GiftBean> mergedGiftList, int defaultGiftId) {
        if (ListUtil.isEmpty(mergedGiftList)) return 0;
        int selectedPageIndex = 0;
        int mergedSize = mergedGiftList.size();
        for (int i = 0; i < mergedSize; i++) {
            if (mergedGiftList.get(i).getId() == defaultGiftId) {
                int position = i + 1;
                selectedPageIndex = (int) Math.ceil((float) position / 8) - 1;
                break;
            }
        }
        return selectedPageIndex;
    }

    /**
     * Same page rule as getPageIndexInList, without the empty-list check. It returns 0 when no
     * gift matches.
     */
    public int getPageIndexByGiftId(int dressShapeId, List<GiftBean> mergedGiftList) {
        for (int i = 0; i < mergedGiftList.size(); i++) {
            if (mergedGiftList.get(i).getId() == dressShapeId){
                return (int) Math.ceil((float) (i + 1) / 8) - 1;
            }
        }
        return 0;
    }

    /**
     * Splits category i into pages of 8 and pads the last page with blank GiftBean objects. An
     * empty category adds no pages.
     */
    private List<GiftBean> packCategoryGifts(List<AllGiftBean> mGiftCategory, List<List<GiftBean>> itemBeanList, int i) {
        int size = mGiftCategory.get(i).getList().size();
        List<GiftBean> listBeans = null;
        // Rounds the size up to a multiple of 8. Example: size 10 gives targetSize 16 and addNum
        // 6.
        int targetSize = (int) (Math.ceil(size / 8.0f) * 8);
        int addNum = targetSize - size;
        for (int j = 0; j < size; j++) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.add(mGiftCategory.get(i).getList().get(j));

            // A full page is flushed at once. So with size 16 the last page is already added, and
            // the padding branch sees null.
            if (listBeans.size() >= 8) {
                itemBeanList.add(listBeans);
                listBeans = null;
            }
            if (j == size - 1) {
                // Example: size 10 leaves 2 gifts here, and 6 blanks are added to make a full
                // page.
                if (listBeans != null) {
                    for (int k = 0; k < addNum; k++) {
                        listBeans.add(new GiftBean());
                    }
                    itemBeanList.add(listBeans);
                    listBeans = null;
                }
            }
        }
        return listBeans;
    }

    /**
     * Appends giftBeanList as pages of 8, continuing any page passed in listBeans, and pads the
     * final page with blank GiftBean objects.
     */
    private void packRemainingGifts(List<GiftBean> listBeans, List<List<GiftBean>> itemBeanList, List<GiftBean> giftBeanList) {
        int size = giftBeanList.size();
        int targetSize = (int) (Math.ceil(size / 8.0f) * 8);
        // addNum counts only giftBeanList's own size, so the final page comes out at exactly 8
        // only when listBeans arrives null or empty.
        int addNum = targetSize - size;
        for (int j = 0; j < size; j++) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.add(giftBeanList.get(j));

            if (listBeans.size() >= 8) {
                itemBeanList.add(listBeans);
                listBeans = null;
            }
            if (j == size - 1) {
                if (listBeans != null) {
                    for (int k = 0; k < addNum; k++) {
                        listBeans.add(new GiftBean());
                    }
                    itemBeanList.add(listBeans);
                    listBeans = null;
                }
            }
        }
    }

}
