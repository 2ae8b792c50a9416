/*
 * Hosts one web page routed at /service/web. Launch extras give the url, title, type, cache mode
 * and click source. From the url's hideTitle query parameter, initViews decides whether to show
 * the title bar, the floating back button or neither, then loads the page through a custom web
 * view. The AgentWeb handle is set only once a page is loaded, so the lifecycle, key and click
 * handlers all check it for null. Finishing always reports RESULT_OK, and bus events for entering
 * a live or party room close the screen.
 */
package com.syrabex.libservice.component.web;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

@Route(path = "/service/web")
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static final int REQUEST_CODE = 1001;

    BarView titleBar;
    HCWebView webView;

    TextView makeMoneyView;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "type")
    int type = 0;

    /**
     * Passed unchanged to setCustomCacheMode; the default here applies when the extra is absent.
     */
    @Autowired(name = "cacheMode")
    int cacheMode = 1; // WebView缓存模式

    @Autowired(name = "clickSource")
    long clickSource = 1000;

    private AgentWeb agentWeb;

    @Override
    protected void initComponents() {
        super.initComponents();
        titleBar = binding.barView;
        webView = binding.webView;
        makeMoneyView = binding.tvMakeMoney;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // agentWeb stays null when the url was empty, because initViews returns before assigning
        // it.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb == null) {
            return super.onKeyDown(keyCode, event);
        }
        // The web handler gets the key first; the activity's own handling runs only when it
        // returns false.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity's own onPause, and resumed before its onResume.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view is blanked and destroyed only on a real finish; a plain stop, such as going to
        // the background, keeps the page.
        if (isFinishing()) {
            webView.loadUrl("about:blank");
            webView.destroy();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        binding.barView.setLeftListener(this::handleClick);
        binding.barView.setRightListener(this::handleClick);
        binding.ivBack.setOnClickListener(this::handleClick);
        binding.tvMakeMoney.setOnClickListener(this::handleClick);
    }

    /**
     * The title bar's left image and the floating back button behave the same way; tvMakeMoney
     * opens the certification route and closes this screen.
     */
    void handleClick(View view) {
        if (view.getId() == R.id.left_image) {
            // Back only closes the screen when agentWeb.back() is false; with no page loaded, it does
            // nothing.
            if (agentWeb != null && !agentWeb.back()) {
                finish();
            }
        } else if (view.getId() == R.id.ivBack) {
            if (agentWeb != null && !agentWeb.back()) {
                finish();
            }
        } else if (view.getId() == R.id.tvMakeMoney) {
            ARouter.getInstance().build("/user/certification").navigation();
            finish();
        }
    }

    @Override
    public void finish() {
        // Every way out, including the bus-driven ones, returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void initViews() {
        activityTitle = "/service/web";

        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }

        // With no url, nothing is loaded and agentWeb stays null.
        if (TextUtils.isEmpty(url))
            return;

        // The make-money view appears only for type 0 together with one fixed address.
        if (this.type == 0) {
            if (url.equals("https://static.webhost.example/app/money.html")) {
                makeMoneyView.setVisibility(View.VISIBLE);
            }
        }


        Uri uri = Uri.parse(url);
        if (uri != null) {
            String hideTitle = uri.getQueryParameter("hideTitle");
            // hideTitle 1 hides both views, 0 shows only the bar, and 2 shows only the floating
            // back button; any other value, or none, keeps the layout's own visibility.
            if ("1".equals(hideTitle)) {
                //隐藏
                binding.barView.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.GONE);
            } else if ("0".equals(hideTitle)) {
                //啟用
                binding.barView.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.GONE);
            } else if ("2".equals(hideTitle)) {
                //2 隐藏标题 只显示返回按钮
                binding.barView.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.VISIBLE);
            }

            // With no bar, the page draws under a transparent status bar, so the back button is
            // pushed down by the status bar height.
            if (binding.barView.getVisibility() == View.GONE) {
                BarUtils.transparentStatusBar(this);
                BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack);
            }
        }

        // The url is rewritten with clickSource before it is logged and loaded.
        url = WebUtil.buildUrl(url, clickSource);
        L.i(getClass().getSimpleName(), url);

        webView.setCustomWebChromeClient(webChromeClient);
        webView.setCustomCacheMode(cacheMode);

        // Fetched after the chrome client and cache mode are set and before the load.
        agentWeb = webView.getAgentWeb();

        webView.loadUrl(url);

    }

    @Subscribe(tag = "tag_enter_live_room", mode = ThreadMode.MAIN)
    public void finishOnEnterLiveRoom(Object arg) {
        finish();
    }

    @Subscribe(tag = "tag_enter_party_room", mode = ThreadMode.MAIN)
    public void finishOnEnterPartyRoom(Object arg) {
        finish();
    }

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String tTitle) {
            super.onReceivedTitle(view, tTitle);

            if (titleBar != null) {
                // The page's own title is used only when no title extra was given.
                if (title == null || title.isEmpty()) {

                    titleBar.setTitle(tTitle);
                }
            }
        }
    };
}
