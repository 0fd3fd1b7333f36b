package com.rd.ui.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

/**
 * 网页界面: shows one of the server's pages (extra WEB_URL) under the title bar. The title is the
 * WEB_TITLE extra or, without it, the page's own title. "刷新" on the right reloads the page.
 */
public class WebActivity extends BaseActivity {

	WebView webView;
	ProgressBar progressBar;
	String title;
	TitleBarHelper titleBar;
	private String url;

	@Override
	protected void getIntentData() {
		url = getIntent().getStringExtra("WEB_URL");
		title = getIntent().getStringExtra("WEB_TITLE");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.web_layout);
		webView = (WebView) findViewById(R.id.wv_web);
		progressBar = (ProgressBar) findViewById(R.id.pb_web);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setBackButton(this);
		if (title != null) {
			titleBar.setTitle(title);
		}
		titleBar.setRightText("刷新");
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this page instead of in a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebProgressClient(this));
	}

	@Override
	protected void initListener() {
		titleBar.setRightClickListener(new ReloadClickListener(this));
	}

	@Override
	protected void loadData() {
		webView.loadUrl(url);
	}
}
