package fragment;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.apphome.databinding.HomeActivityHomeBinding;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.router.RouterNavigator;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 首页底部TAB管理者
 * <p>
 * The five tabs in bar order: 0 main, 1 live/discover, 2 party, 3 messages, 4 me. Each tab has the
 * router path of its fragment (the home adapter's fragment list) and the tag HawkConfigManager names
 * it by (homeTab, liveTab, partyTab, messageTab, myTab), which a tap reports.
 */
public class HomeTabManager {

    private final List<View> tabLayouts;
    private final List<LottieAnimationView> lottieViews;
    private final List<String> fragments;
    private final List<String> tags;
    private Function2<Integer, String, Unit> onTabSelectedListener;

    public HomeTabManager(HomeActivityHomeBinding binding) {
        tabLayouts = Arrays.asList(binding.tabMainLayout, binding.tabLiveLayout, binding.tabPartyLayout,
                binding.tabMessageLayout, binding.tabMineLayout);
        lottieViews = Arrays.asList(binding.tabMainLottie, binding.tabLiveLottie, binding.tabPartyLottie,
                binding.tabMessageLottie, binding.tabMineLottie);
        fragments = Arrays.asList(RouterNavigator.getLiveHomePath(), RouterNavigator.getDiscoverPath(),
                RouterNavigator.getPartyHomePath(), RouterNavigator.getMessageHomePath(),
                RouterNavigator.getMyFragmentPath());
        HawkConfigManager config = HawkConfigManager.getInstance();
        tags = Arrays.asList(config.homeTab, config.liveTab, config.partyTab, config.messageTab, config.myTab);
    }

    /**
     * Lottie view of each tab, indexed like the tabs.
     */
    public List<LottieAnimationView> getLottieViews() {
        return lottieViews;
    }

    /**
     * Router path of each tab's fragment, indexed like the tabs.
     */
    public List<String> getFragments() {
        return fragments;
    }

    /**
     * A tap on a tab reports its index and tag to the listener set at that time.
     */
    public void setup() {
        for (int i = 0; i < tabLayouts.size(); i++) {
            int index = i;
            tabLayouts.get(i).setOnClickListener(v -> {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.invoke(index, tags.get(index));
                }
            });
        }
    }

    public void setOnTabSelectedListener(Function2<Integer, String, Unit> listener) {
        onTabSelectedListener = listener;
    }
}
