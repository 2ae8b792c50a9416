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
 * 首页底部Tab：首页、发现、派对、消息、我的。点击Tab时回调其下标与名称；
 * 各Tab页面的路由路径按同样顺序给出，由 FragmentSwitcher 按路径创建。
 */
public class HomeTabManager {
    private final List<View> tabLayouts;
    private final List<LottieAnimationView> lottieViews;
    private final List<String> tabTags;
    private Function2<Integer, String, Unit> onTabSelectedListener;

    public HomeTabManager(HomeActivityHomeBinding binding) {
        tabLayouts = Arrays.asList(binding.tabMainLayout, binding.tabLiveLayout, binding.tabPartyLayout,
                binding.tabMessageLayout, binding.tabMineLayout);
        lottieViews = Arrays.asList(binding.tabMainLottie, binding.tabLiveLottie, binding.tabPartyLottie,
                binding.tabMessageLottie, binding.tabMineLottie);
        HawkConfigManager config = HawkConfigManager.getInstance();
        tabTags = Arrays.asList(config.homeTab, config.liveTab, config.partyTab, config.messageTab, config.myTab);
    }

    /**
     * Router paths of the tab pages, in tab order.
     */
    public List<String> getFragments() {
        return Arrays.asList(RouterNavigator.getLiveHomePath(), RouterNavigator.getDiscoverPath(),
                RouterNavigator.getPartyHomePath(), RouterNavigator.getMessageHomePath(),
                RouterNavigator.getMyFragmentPath());
    }

    /**
     * The tab animations, in tab order.
     */
    public List<LottieAnimationView> getLottieViews() {
        return lottieViews;
    }

    /**
     * Makes each tab report its index and name to the listener when tapped.
     */
    public void setup() {
        for (int i = 0; i < tabLayouts.size(); i++) {
            int index = i;
            tabLayouts.get(i).setOnClickListener(v -> {
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.invoke(index, tabTags.get(index));
                }
            });
        }
    }

    public void setOnTabSelectedListener(Function2<Integer, String, Unit> onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }
}
