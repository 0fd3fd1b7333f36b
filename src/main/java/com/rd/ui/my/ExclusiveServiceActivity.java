/*
 * Shows the service staff member for a chosen store. The title bar names the store and can drop
 * down a store list, and a card shows the staff member's details with call and message actions.
 * initView inflates the layout and binds the views that initData then configures. initData builds
 * an adapter over storeNames and calls bindStoreList, which copies names out of staffStores and
 * binds the first staff and store pair through bindStaffInfo. loadData sends a consultant query
 * whose callback holds this activity, and onDestroy cancels that query.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.request.ConsultantRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.TipDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.VideoImageView;
import com.rd.widget.popup.UserInfoPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属客服
 */
public class ExclusiveServiceActivity extends BaseActivity {
    TitleBarHelper headerBar;	//标题栏
    EmptyView emptyView;	//无数据
    StoreList store;
    ServiceStaffData staff;
    List<StaffStoreInfo> staffStores;
    HeaderListAdapter adapter;	//门店列表的适配器
    TipDialog tipDialog; //tip对话框
    int storeId;	//门店ID
    @InjectView(R.id.lv_select)
    ListView mLvSelectLv;

    @InjectView(R.id.iv_storeselectbg)
    ImageView mIvSelectBg;
    @InjectView(R.id.llyt_content)
    LinearLayout mLlytContent;
    @InjectView(R.id.llyt_myself_info)
    RelativeLayout mLlytInfo;
    @InjectView(R.id.iv_avatar)
    SelectableRoundedImageView mIvPhoto;
    @InjectView(R.id.iv_img)
    ImageView mIvBg;
    @InjectView(R.id.bg_img)
    VideoImageView mIvBg2;

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.iv_2dcode)
    ImageView mIvCode;
    @InjectView(R.id.tv_remark)
    TextView mTvRemark;
    @InjectView(R.id.tv_workno)
    TextView mTvWorkno;
    @InjectView(R.id.tv_store)
    TextView mTvStore;
    @InjectView(R.id.tv_adress)
    TextView mTvAdress;
    @InjectView(R.id.tv_entertime)
    TextView mTvEnter;

    @InjectView(R.id.llyt_message)
    LinearLayout mLlytMessage;
    @InjectView(R.id.llyt_tel)
    LinearLayout mLlytTel;
    private ConsultantRequest loader;
    boolean isListShown = false;

    /**
     * Keeps a staff member and their store together, so name, staff and store all come from one
     * entry.
     */
    public class StaffStoreInfo {
        private ServiceStaffData staff;
        private StoreList store;

        public ServiceStaffData getStaff() {
            return staff;
        }

        public void setStaff(ServiceStaffData staff) {
            this.staff = staff;
        }

        public void setStore(StoreList store) {
            this.store = store;
        }

        public StoreList getStore() {
            return store;
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. At density 2.0, 130
     * dp gives 260 px, the popup height used in bindStaffInfo.
     */
    public static int dpToPx(Context ctx, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    private final int animDuration = 300;

    /**
     * Makes the dim background tappable and fades it in, then slides the list down from one full
     * list height above its place. With three stores it starts three 40 dp rows up and ends at
     * zero.
     */
    final void showStoreList() {
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        AlphaAnimation aa1 = new AlphaAnimation(0, 1);
        aa1.setDuration(animDuration);
        aa1.setFillAfter(true);
        mIvSelectBg.startAnimation(aa1);

		int height = DensityUtil.dpToPx(this, 40) * storeNames.size();
		// The view animation only changes drawing and keeps its end state through fillAfter. The
		// ObjectAnimator moves the real translationY, so touches land where the list appears.
		TranslateAnimation ta1 = new TranslateAnimation(0, 0, -height, 0);
		ta1.setDuration(animDuration);
		ta1.setFillAfter(true);
		mLvSelectLv.startAnimation(ta1);
		ObjectAnimator animator2 = ObjectAnimator
				.ofFloat(mLvSelectLv, "TranslationY", -height, 0)
				.setDuration(animDuration);
		animator2.setInterpolator(new AccelerateInterpolator());
		animator2.start();
	}

	/**
	 * Reverses showStoreList. The background stops taking taps and fades out, staying VISIBLE but
	 * at zero alpha through fillAfter, and the list slides up by its height. The listener built
	 * with this activity is notified when that slide ends.
	 */
	final void hideStoreList() {
		mIvSelectBg.setClickable(false);
		AlphaAnimation aa2 = new AlphaAnimation(1, 0);
		aa2.setDuration(animDuration);
		aa2.setFillAfter(true);
		mIvSelectBg.startAnimation(aa2);

		int height = DensityUtil.dpToPx(this, 40) * storeNames.size();
		TranslateAnimation ta2 = new TranslateAnimation(0, 0, 0, -height);
		ta2.setDuration(animDuration);
		ta2.setFillAfter(true);
		ta2.setAnimationListener(new SelectBgAnimationListener(this));
		mLvSelectLv.startAnimation(ta2);
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(mLvSelectLv, "TranslationY", 0, -height)
				.setDuration(animDuration);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.start();
	}

	ArrayList<String> storeNames = new ArrayList<String>();

	/**
	 * Keeps the request in loader so onDestroy can cancel it if the screen closes first.
	 */
	private void loadServiceStaff() {
		loadingDialog.show();
		loader = new ConsultantRequest(context);
		loader.queryConsultant(new ExclusiveServiceLoadCallback(this));
	}

	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		storeId = intent.getIntExtra("STOREID", 0);
	}

	@Override
	protected void initView() {
		setContentView(R.layout.exclusive_service_layout);
		ButterKnife.inject(this);

		headerBar = new TitleBarHelper(this.getWindow());
		headerBar.setBackButton(context);

		emptyView = new EmptyView(getWindow());
		emptyView.setEmptyContent(R.drawable.no_service, R.string.no_service);
	}

	@Override
	protected void initData() {
		staffStores = new ArrayList<StaffStoreInfo>();

		headerBar.setMiddleClickListener(new ExclusiveServiceToggleListener(this));

		// 门店列表
		adapter = new HeaderListAdapter(context, storeNames, true);
		// The adapter wraps storeNames itself, so names added later appear once
		// notifyDataSetChanged runs. Position 0 matches the store bound first.
		adapter.setSelectedPosition(0);
		mLvSelectLv.setAdapter(adapter);

		// 顾问信息
		mIvPhoto.setBorderColor(getResources().getColor(R.color.common_bg_color));
		mIvPhoto.setBorderWidthDP(3);
		// Background alpha runs from 0 to 255, so 100 leaves it about 39 percent opaque.
		mIvBg.getBackground().setAlpha(100);
		// Runs while staffStores is still the empty list made above, so the fallback title is set
		// and the content is hidden.
		bindStoreList();
	}

	@Override
	protected void initListener() {
		mLvSelectLv.setOnItemClickListener(new ExclusiveServiceItemClickListener(this));
		mIvSelectBg.setOnClickListener(new ExclusiveServiceCloseListener(this));
		mLlytTel.setOnClickListener(new ExclusiveServiceCallListener(this));
		mLlytMessage.setOnClickListener(new ExclusiveServiceMessageListener(this));
	}

	@Override
	protected void loadData() {
		loadServiceStaff();
	}

	/**
	 * Appends each entry's store name to storeNames without clearing it first, then binds the
	 * first pair. The title and content visibility follow whether storeNames holds any name.
	 */
	public void bindStoreList() {
		if (staffStores.size() > 0 && staffStores != null) {
			for (int i = 0; i < staffStores.size(); i++) {
				storeNames.add(staffStores.get(i).getStore().getName());
			}
			staff = staffStores.get(0).getStaff();
			store = staffStores.get(0).getStore();
			bindStaffInfo();
		}

		if (storeNames.size() > 0) {
			headerBar.setTitle(storeNames.get(0));
			mLlytContent.setVisibility(View.VISIBLE);
			headerBar.showCenterImage();
		} else {
			headerBar.setTitle("我的专属客服");
			mLlytContent.setVisibility(View.GONE);
		}

		adapter.notifyDataSetChanged();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loader != null) {
            loader.cancel();
        }
    }

	/**
	 * Needs staff and store already set, and bindStoreList calls it only after taking both from
	 * the first entry.
	 */
	public void bindStaffInfo() {
		// One timestamped URL built from the staff uuid feeds both the avatar and the popup, which
		// is sized to the display width by 130 dp.
		ImageLoaderUtils.displayImage2(context,RdApplication.getInstance().buildUrlWithTimestamp(staff.getUuid()), mIvPhoto, R.drawable.avatar);
		UserInfoPopup.show(this, mIvBg2, RdApplication.getInstance().buildUrlWithTimestamp(staff.getUuid()), this.getWindowManager().getDefaultDisplay().getWidth(), dpToPx(this, 130));
		mTvName.setText(staff.getName());
		// A blank label leaves the remark view with whatever text it already has.
		if(!StringUtils.isBlank(staff.getIm_label())){
			mTvRemark.setText(staff.getIm_label());
		}
		mTvWorkno.setText(staff.getWork_no());
		mTvStore.setText(store.getName());
		mTvAdress.setText(store.getAddr());
		mTvEnter.setText(staff.getEnter_dateCn());
		// Messaging is enabled only with a non-empty token; otherwise the row turns grey and
		// disabled.
		if(null!=staff.getToken() && !staff.getToken().equals("")){
			mLlytMessage.setBackgroundResource(R.drawable.blue_shape);
			mLlytMessage.setEnabled(true);
		} else {
			mLlytMessage.setBackgroundResource(R.drawable.grey_shape);
			mLlytMessage.setEnabled(false);
		}
	}
}
