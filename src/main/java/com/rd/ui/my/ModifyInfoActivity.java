/*
 * Shows and edits the signed-in member's profile: name, sex, birthday, the et_identity text,
 * company, WeChat, a province, city and district address and a detail address. loadData requests
 * the profile, fillInfo copies a profile onto the views, and the title bar's right button leads to
 * the save path in saveInfo. A single ListView with a tinted image behind it serves as the picker
 * for all three address levels, and pendingIndex records which level is open. For each level the
 * activity keeps a row index and a name, and it writes the region code onto myInfo. Picking a
 * higher level clears the levels below it. Address picks read and write these codes on myInfo, so
 * they rely on myInfo being set.
 */
package com.rd.ui.my;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.animation.OrderSummaryRenderer;
import com.rd.util.DateUtils;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CityData;
import com.rd.netdata.bean.DistrictData;
import com.rd.netdata.bean.MyInfoData;
import com.rd.netdata.bean.ProvinceData;
import com.rd.request.CityRequest;
import com.rd.request.DistrictRequest;
import com.rd.request.MemberInfoRequest;
import com.rd.request.MyInfoRequest;
import com.rd.request.ProvinceRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ModifyInfoActivity extends BaseActivity {
  
    @InjectView(R.id.iv_avatar)
	SelectableRoundedImageView mIvAvatar;      //头像View 
    @InjectView(R.id.tv_modify_info_name)
    TextView mTvTittleName;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_modify_info_sex)
    TextView mTvTitleSex;           //姓名  性别
    @InjectView(R.id.iv_sex)
	ImageView mIvSex;
    @InjectView(R.id.iv_qrcode)
	ImageView mIvCode;
    @InjectView(R.id.tv_birthday)
    TextView mTvBir;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.tv_change_birthday)
    TextView mTvBirthday;
    @InjectView(R.id.ll_birthday)
    LinearLayout mLlBirthday;
    @InjectView(R.id.iv_male)         
    ImageView mIvMale;
    @InjectView(R.id.ll_male)         
    LinearLayout mLlMale;
    @InjectView(R.id.iv_female)         
    ImageView mIvFemale;
    @InjectView(R.id.ll_female)         
    LinearLayout mLlFemale;
    @InjectView(R.id.et_identity)
    EditText mEtDriver;
    @InjectView(R.id.et_work)
    EditText mEtWork;
    @InjectView(R.id.et_weixin)
    EditText mEtWeiXin;
   @InjectView(R.id.ll_address1)         
    LinearLayout mLlAdress1;
    @InjectView(R.id.tv_province1)
    TextView mTvAdress1;
    @InjectView(R.id.ll_address2)          
    LinearLayout mLlAdress2;
    @InjectView(R.id.tv_province2)
    TextView mTvAdress2;
    @InjectView(R.id.ll_address3)           
    LinearLayout mLlAdress3;
    @InjectView(R.id.tv_province3)
    TextView mTvAdress3;
    @InjectView(R.id.et_detail_address)  
    EditText mEtDetail_Adress;
    @InjectView(R.id.lv_listview)
    ListView mLvSales;
    @InjectView(R.id.iv_img)
    ImageView mIv;
    
    private TitleBarHelper titleBar;

    /**
     * Each request field holds only the latest request of its kind, and that request is the one
     * onDestroy cancels.
     */
    private MemberInfoRequest saveInfoRequest;
    private MyInfoRequest userInfoRequest;
    /**
     * The profile in use. Region codes are written here as the user picks them, and saveInfo reads
     * them back.
     */
    MyInfoData myInfo;
    private ProvinceRequest provinceRequest;
    private CityRequest cityRequest;
    private DistrictRequest districtRequest;
    
    TimePickerView birthdayPicker;
    /**
     * Says which address level the shared list shows: 1 for province, 2 for city, 3 for district.
     * RegionItemClickListener dispatches on this value.
     */
    int pendingIndex;
    int pendingProvinceIndex = -1;
    
    
    /**
     * Holds the row data behind the province list. A tapped position indexes this list directly,
     * so it must stay in the same order as provinceNames in the adapter.
     */
    List<ProvinceData> provinces = new ArrayList<ProvinceData>();
    ArrayList<String> provinceNames;
    ArrayList<String> provinceItems;
    HeaderListAdapter provinceAdapter;
    /**
     * -1 means nothing has been picked here yet. The value is also passed to the adapter as the
     * highlighted row.
     */
    int provinceIndex = -1;
    String provinceName = "";
    
    List<CityData> cities = new ArrayList<CityData>();
    ArrayList<String> cityNames;
    ArrayList<String> cityItems;
    HeaderListAdapter cityAdapter;
    int cityIndex = -1;
    String cityName = "";
    
    List<DistrictData> districts = new ArrayList<DistrictData>();
    ArrayList<String> districtNames;
    ArrayList<String> districtItems;
    HeaderListAdapter districtAdapter;
    int districtIndex = -1;
    String districtName = "";
    
    /**
     * Opens the date picker and hides the address overlay, so the two never show at once.
     */
    class BirthdayClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            birthdayPicker.show();
            mLvSales.setVisibility(View.GONE);
            mIv.setVisibility(View.GONE);
        }
    }
    
    /**
     * Works as a toggle. If female is off and male is on, male is cleared and female turns on. If
     * female is already on, it turns off and neither sex is selected, which validateInput then
     * rejects.
     */
    class FemaleSelectListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mIvMale.isSelected() && !mIvFemale.isSelected()) {
                mIvMale.setSelected(false);
            }
            mIvFemale.setSelected(!mIvFemale.isSelected());
        }
    }
    
    /**
     * Mirrors FemaleSelectListener. From female-only it switches to male, from nothing it selects
     * male, and from male-only it clears male, leaving neither selected.
     */
    class MaleSelectListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mIvFemale.isSelected() && !mIvMale.isSelected()) {
                mIvFemale.setSelected(false);
            }
            mIvMale.setSelected(!mIvMale.isSelected());
        }
    }
    
    class BirthdayPickCallback implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date) {
            // Formats the date as yyyy-MM-dd, e.g. 1990-05-01. saveInfo strips the dashes later.
            String result = DateUtils.formatDate(date, "yyyy-MM-dd");
            mTvBirthday.setText(result);
            mLvSales.setVisibility(View.GONE);
            mIv.setVisibility(View.GONE);
        }
    }
    
    /**
     * Each call replaces cityRequest, so onDestroy cancels only the newest city request.
     */
    private void loadCities(final String provinceNo) {
        cityRequest = new CityRequest(context);
        cityRequest.requestCity(provinceNo, new CityCallback(this));
    }
    
    private void loadDistricts(final String cityNo) {
        districtRequest = new DistrictRequest(context);
        districtRequest.requestDistrict(cityNo, new DistrictCallback(this));
    }
    
    class RegionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           
            // A province tap clears everything below it. City and district indices go to -1, their
            // names are emptied, their codes go to 0 and their labels return to the placeholders.
            // An earlier city therefore cannot be saved under a new province.
            if (pendingIndex == 1) { // provinces
                // Tapping the row that is already picked only closes the overlay and keeps the
                // city and district.
                if (position == provinceIndex) {
                    mLvSales.setVisibility(View.GONE);
                    mIv.setVisibility(View.GONE);
                    return;
                }
                provinceAdapter.setSelectedPosition(position);
                ProvinceData selected = provinces.get(position);
                provinceName = selected.getPname();
                provinceIndex = position;
                // parseInt throws if the province code is not numeric.
                myInfo.setPno(Integer.parseInt(selected.getPno()));
                cityIndex = -1;
                cityName = "";
                districtIndex = -1;
                districtName = "";
                myInfo.setCno(0);
                myInfo.setDno(0);
                mTvAdress1.setText(provinceName + " >");
                mTvAdress2.setText("市" + " >");
                mTvAdress3.setText("区/县" + " >");
                mLvSales.setVisibility(View.GONE);
                mIv.setVisibility(View.GONE);
            } else if (pendingIndex == 2) { // cities
                // Tapping the same city row only closes the overlay, so the district stays.
                if (position == cityIndex) {
                    mLvSales.setVisibility(View.GONE);
                    mIv.setVisibility(View.GONE);
                    return;
                }
                cityAdapter.setSelectedPosition(position);
                CityData selected = cities.get(position);
                cityName = selected.getCname();
                cityIndex = position;
                // A new city keeps the province but resets the district index, name, code and
                // label.
                myInfo.setCno(Integer.parseInt(selected.getCno()));
                districtIndex = -1;
                districtName = "";
                myInfo.setDno(0);
                mTvAdress2.setText(cityName + " >");
                mTvAdress3.setText("区/县" + " >");
                mLvSales.setVisibility(View.GONE);
                mIv.setVisibility(View.GONE);
            } else if (pendingIndex == 3) { // districts
                // There is no same-row check here, so tapping the current district again just
                // rewrites the same values.
                districtAdapter.setSelectedPosition(position);
                DistrictData selected = districts.get(position);
                districtName = selected.getDname();
                districtIndex = position;
                mTvAdress3.setText(districtName + " >");
                // The province and city numbers reached myInfo when they were picked, or came with
                // the loaded profile. The code must parse as an int or parseInt throws.
                myInfo.setDno(Integer.parseInt(districts.get(position).getDno()));
                mLvSales.setVisibility(View.GONE);
                mIv.setVisibility(View.GONE);
                return;
            }
        }
    }
    
    class ProvincePickClickListener implements android.view.View.OnClickListener {
		@Override
        public void onClick(View v) {
        	// On JELLY_BEAN and above the list and its backdrop are drawn at 80% opacity; on older
        	// versions they stay opaque.
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){  
        		mLvSales.setAlpha(0.8f);
        		mIv.setAlpha(0.8f);
        	}
        	mLvSales.setVisibility(View.VISIBLE);
        	mIv.setVisibility(View.VISIBLE);
          
            // pendingIndex is set before the list is filled, so a later row tap goes to the
            // province branch.
            pendingIndex = 1;
            showProvinces();
        }
    }
    
    class CityPickClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
    	    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){  
    	    			mLvSales.setAlpha(0.8f);
    	    			mIv.setAlpha(0.8f);
    	    		}
    	    		mLvSales.setVisibility(View.VISIBLE);
    	        	mIv.setVisibility(View.VISIBLE);
    	        	// Opens the city level. The city list is requested with the province code on
    	        	// myInfo.
    	        	pendingIndex = 2;
    	            showCities();
        }
    }
    
    class DistrictPickClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
    	    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){  
    	    			mLvSales.setAlpha(0.8f);
    	    			mIv.setAlpha(0.8f);
    	    		}
    	    		mLvSales.setVisibility(View.VISIBLE);
    	        	mIv.setVisibility(View.VISIBLE);
    	        	
    	        	// Opens the district level. The district list is requested with the city code
    	        	// on myInfo.
    	        	pendingIndex = 3;
    	            showDistricts();
        }
    }
    
    class HidePickerClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hides the list and the backdrop together, and only while the list is showing.
            if (mLvSales.getVisibility() == View.VISIBLE) {
                mIv.setVisibility(View.GONE);
                mLvSales.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Checks a blank name first and then a missing sex. It shows a toast and returns false at the
     * first check that fails.
     */
    final boolean validateInput() {
        if (StringUtils.isBlank(mEtName.getText().toString())) {
            ToastUtils.showShortToast(context, "请输入您的真实名字");
            return false;
        }
        if (!mIvFemale.isSelected() && !mIvMale.isSelected()) {
            ToastUtils.showShortToast(context, "请选择您的性别");
            return false;
        }
        return true;
    }
    
    /**
     * Highlights the current pick and swaps the shared list's adapter. It then requests the
     * province list again every time the overlay opens.
     */
    final void showProvinces() {
        provinceAdapter.setSelectedPosition(provinceIndex);
        mLvSales.setAdapter(provinceAdapter);
        loadProvinces();
    }
    
    final void showCities() {
        cityAdapter.setSelectedPosition(cityIndex);
        mLvSales.setAdapter(cityAdapter);
        // Uses the code on myInfo rather than provinceIndex, so a province that came with the
        // loaded profile works without a new pick. The int is turned into text, e.g. 11 becomes
        // "11".
        String pno = myInfo.getPno()+"";
        loadCities(pno);
    }
    
    
    final void showDistricts() {
        districtAdapter.setSelectedPosition(districtIndex);
        mLvSales.setAdapter(districtAdapter);
        // If the province was just changed, the code is 0, so the district request is made for
        // "0".
        String cno = myInfo.getCno()+"";
        loadDistricts(cno);
    }
    
    /**
     * Nothing is sent while myInfo is null. The request takes the views' current text and the
     * region codes on myInfo, sent as strings.
     */
    final void saveInfo() {
        String birthday = "";
        if (!StringUtils.isBlank(mTvBirthday.getText().toString())) {
            // Turns 1990-05-01 into 19900501. A blank birthday is sent as an empty string.
            birthday = mTvBirthday.getText().toString().replaceAll("-", "");
        }
        if (myInfo != null) {
            myInfo.setPno(myInfo.getPno());
            myInfo.getCno();
            // The dialog is dismissed in ModifyInfoCallback.
            loadingDialog.show();
            saveInfoRequest = new MemberInfoRequest(context);
            // Sex is sent as "1" when male is selected and "0" otherwise, which matches fillInfo
            // reading "1" as male.
            saveInfoRequest.submit("", mEtName.getText().toString(), birthday, mIvMale.isSelected() ? "1" : "0", 
                    mEtDriver.getText().toString(), mEtWork.getText().toString(), "", 0, 0, 0, "",
                    mEtWeiXin.getText().toString(), mEtDetail_Adress.getText().toString(), myInfo.getPno()+"",myInfo.getCno()+"",
                    		myInfo.getDno()+"", "", "", "", "", "", "", new ModifyInfoCallback(this));
        }
    }
    
    
    @Override
    protected void getIntentData() {
        
    }

    @Override
    protected void initView() {
        setContentView(R.layout.modify_info);
        // Injection has to follow setContentView, because findRequiredView needs the inflated
        // layout.
        ButterKnife.inject(this);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); 
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("修改个人信息");
        titleBar.setBackButton(context);
        titleBar.setRightText("修改");
        
       
        OrderSummaryRenderer renderer = new OrderSummaryRenderer(context, true);
        // The name and sex titles are built through OrderSummaryRenderer with an added "*" mark.
        mTvTittleName.setText(renderer.buildSpannable("姓名", "*", 1, null, 16));
        mTvTitleSex.setText(renderer.buildSpannable("性别", "*", 1, null, 16));
         
        // Male is selected by default, so a fresh form passes the sex check until fillInfo or the
        // user changes it.
        mIvMale.setSelected(true);
       
        provinceNames = new ArrayList<String>();
        provinceItems = new ArrayList<String>();
        provinceAdapter = new HeaderListAdapter(context, provinceNames, false);
        
        cityNames = new ArrayList<String>();
        cityItems= new ArrayList<String>();
        cityAdapter = new HeaderListAdapter(context, cityNames, false);
        
        districtNames = new ArrayList<String>();
        districtItems = new ArrayList<String>();
        districtAdapter = new HeaderListAdapter(context, districtNames, false);
        
        titleBar.setRightClickListener(new SaveInfoClickListener(this));
        birthdayPicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
        // The picker covers 1800 through the current year and opens on today. With cycling off,
        // the wheels stop at their ends.
        birthdayPicker.setRange(1800, Calendar.getInstance().get(Calendar.YEAR));
        birthdayPicker.setTime(new Date());
        birthdayPicker.setCyclic(false);
        birthdayPicker.setCancelable(true);
        birthdayPicker.setOnTimeSelectListener(new BirthdayPickCallback());
    }

    @Override
    protected void initListener() {
        mIvCode.setOnClickListener(new ShowAvatarDialogClickListener(this));
        mLlMale.setOnClickListener(new MaleSelectListener());
        mLlFemale.setOnClickListener(new FemaleSelectListener());
        mLlBirthday.setOnClickListener(new BirthdayClickListener());
        mLlAdress1.setOnClickListener(new ProvincePickClickListener());
        mLlAdress2.setOnClickListener(new CityPickClickListener());
        mLlAdress3.setOnClickListener(new DistrictPickClickListener());
        // One item listener serves all three address levels; pendingIndex picks the branch.
        mLvSales.setOnItemClickListener(new RegionItemClickListener());
        // Tapping the tinted backdrop closes the picker.
        mIv.setOnClickListener(new HidePickerClickListener());
    }

    @Override
    protected void loadData() {
        loadUserInfo();
            
    }

    private void loadUserInfo() {
        loadingDialog.show();
        userInfoRequest = new MyInfoRequest(context);
        // The member id comes from the stored member and is sent as text.
        userInfoRequest.queryMemberById(app.loadMember().getID()+"",  new MyInfoCallback(this));
    }
    
    private void loadProvinces() {
        provinceRequest = new ProvinceRequest(context);
        provinceRequest.submit(new ProvinceCallback(this));
    }
    
    public void fillInfo(MyInfoData data) {
    	// The avatar URL is built from the stored member's uuid. R.drawable.avatar is used as the
    	// fallback image.
    	String cityUrl = RdApplication.getInstance().buildUrlWithTimestamp(app.loadMember().getUuid());
       ImageLoaderUtils.displayImage2(context, cityUrl, mIvAvatar, R.drawable.avatar);
        mTvName.setText(data.getName());
        // If the name is blank, the header shows the mobile number and mEtName stays empty, so
        // validateInput asks for a name.
        if( StringUtils.isBlank(data.getName())) {
            mTvName.setText(data.getMobile());
        }else {
            mTvName.setText(data.getName());
            mEtName.setText(data.getName());
        }
        // Only "1" means male. Any other value, null included, shows the female icon and selects
        // female.
        if ("1".equals(data.getSex())) {
            mIvSex.setBackgroundResource(R.drawable.male);
        }else {
            mIvSex.setBackgroundResource(R.drawable.female);
        }
       
        if ("1".equals(data.getSex())) {
            mIvMale.setSelected(true);
            mIvFemale.setSelected(false);
        }else {
            mIvFemale.setSelected(true);
            mIvMale.setSelected(false);
        }
        
        mTvBir.setText(DateUtils.toDatePart(data.getBirth()));
        
        // The editable birthday is filled only when the profile has one, so a blank profile leaves
        // the view's current text.
        if( !StringUtils.isBlank(data.getBirth())) {
            mTvBirthday.setText(DateUtils.toDatePart(data.getBirth()));
        }
        mTvPhone.setText(data.getMobile());
        
        DensityUtil.dpToPx(context, 40.0F);
        mIvCode.setImageResource(R.drawable.two_code);
        
        if( !StringUtils.isBlank(data.getDriving_license_no())) {
            mEtDriver.setText(data.getDriving_license_no());
        }
        
        if( !StringUtils.isBlank(data.getCompany())) {
            mEtWork.setText(data.getCompany());
        }
        
        if( !StringUtils.isBlank(data.getWeixin())) {
            mEtWeiXin.setText(data.getWeixin());
        }
        // These labels end in a space and not " >" as picked labels do. Only names that are not
        // blank replace the placeholders.
        if( !StringUtils.isBlank(data.getPname())) {
            mTvAdress1.setText(data.getPname()+" ");
        }
        if( !StringUtils.isBlank(data.getCname())) {
            mTvAdress2.setText(data.getCname()+" ");
        }
        if( !StringUtils.isBlank(data.getDname())) {
            mTvAdress3.setText(data.getDname()+"");
        }
         if( !StringUtils.isBlank(data.getAddr())) {
            mEtDetail_Adress.setText(data.getAddr());
        }
    }
    
    @Override
    protected void onDestroy() {
        // Each request that was ever created is cancelled, so no callback of this screen runs
        // after it is gone.
        super.onDestroy();
        if (saveInfoRequest != null) {
            saveInfoRequest.cancel();
        }
        if (userInfoRequest != null) {
            userInfoRequest.cancel();
        }
        if( provinceRequest != null){
        	provinceRequest.cancel();
        }
        if( cityRequest != null){
        	cityRequest.cancel();
        }
        if( districtRequest != null){
        	districtRequest.cancel();
        }
    }
}
