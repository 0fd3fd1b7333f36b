/*
 * Binds each view field of ModifyInfoActivity to its layout view by resource id, and clears those
 * fields again. inject looks up every id through the ButterKnife Finder against the given source,
 * casts the view to the field's type and stores it on the activity. reset sets the same fields
 * back to null. The activity calls ButterKnife.inject right after setContentView, so every id here
 * must already exist in the inflated modify_info layout.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

/**
 * T is bounded by ModifyInfoActivity so inject and reset can write its package-private view fields
 * directly; for that access this class has to stay in package com.rd.ui.my.
 */
public class ModifyInfoActivity$$ViewInjector<T extends ModifyInfoActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    // The view under iv_avatar must be a SelectableRoundedImageView; a plain ImageView there would
    // fail the cast.
    activity.mIvAvatar = ((SelectableRoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'"));
    activity.mTvTittleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_modify_info_name, "field 'mTvTittleName'"), R.id.tv_modify_info_name, "field 'mTvTittleName'"));
    activity.mTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'"));
    activity.mTvTitleSex = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_modify_info_sex, "field 'mTvTitleSex'"), R.id.tv_modify_info_sex, "field 'mTvTitleSex'"));
    activity.mIvSex = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_sex, "field 'mIvSex'"), R.id.iv_sex, "field 'mIvSex'"));
    activity.mIvCode = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_qrcode, "field 'mIvCode'"), R.id.iv_qrcode, "field 'mIvCode'"));
    activity.mTvBir = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBir'"), R.id.tv_birthday, "field 'mTvBir'"));
    activity.mTvPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'"));
    activity.mEtName = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'"));
    activity.mTvBirthday = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_change_birthday, "field 'mTvBirthday'"), R.id.tv_change_birthday, "field 'mTvBirthday'"));
    activity.mLlBirthday = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_birthday, "field 'mLlBirthday'"), R.id.ll_birthday, "field 'mLlBirthday'"));
    activity.mIvMale = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_male, "field 'mIvMale'"), R.id.iv_male, "field 'mIvMale'"));
    activity.mLlMale = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_male, "field 'mLlMale'"), R.id.ll_male, "field 'mLlMale'"));
    activity.mIvFemale = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_female, "field 'mIvFemale'"), R.id.iv_female, "field 'mIvFemale'"));
    activity.mLlFemale = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_female, "field 'mLlFemale'"), R.id.ll_female, "field 'mLlFemale'"));
    // The id et_identity feeds mEtDriver. The names differ, so renaming either side means keeping
    // the activity's @InjectView annotation and this line in step.
    activity.mEtDriver = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_identity, "field 'mEtDriver'"), R.id.et_identity, "field 'mEtDriver'"));
    activity.mEtWork = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_work, "field 'mEtWork'"), R.id.et_work, "field 'mEtWork'"));
    activity.mEtWeiXin = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_weixin, "field 'mEtWeiXin'"), R.id.et_weixin, "field 'mEtWeiXin'"));
    activity.mLlAdress1 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_address1, "field 'mLlAdress1'"), R.id.ll_address1, "field 'mLlAdress1'"));
    activity.mTvAdress1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_province1, "field 'mTvAdress1'"), R.id.tv_province1, "field 'mTvAdress1'"));
    activity.mLlAdress2 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_address2, "field 'mLlAdress2'"), R.id.ll_address2, "field 'mLlAdress2'"));
    activity.mTvAdress2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_province2, "field 'mTvAdress2'"), R.id.tv_province2, "field 'mTvAdress2'"));
    activity.mLlAdress3 = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_address3, "field 'mLlAdress3'"), R.id.ll_address3, "field 'mLlAdress3'"));
    activity.mTvAdress3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_province3, "field 'mTvAdress3'"), R.id.tv_province3, "field 'mTvAdress3'"));
    activity.mEtDetail_Adress = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_detail_address, "field 'mEtDetail_Adress'"), R.id.et_detail_address, "field 'mEtDetail_Adress'"));
    // lv_listview and iv_img make up the address picker overlay, which the activity always shows
    // and hides as a pair.
    activity.mLvSales = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_listview, "field 'mLvSales'"), R.id.lv_listview, "field 'mLvSales'"));
    activity.mIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_img, "field 'mIv'"), R.id.iv_img, "field 'mIv'"));
  }
  
  @Override
  public void reset(T activity)
  {
    activity.mIvAvatar = null;
    activity.mTvTittleName = null;
    activity.mTvName = null;
    activity.mTvTitleSex = null;
    activity.mIvSex = null;
    activity.mIvCode = null;
    activity.mTvBir = null;
    activity.mTvPhone = null;
    activity.mEtName = null;
    activity.mTvBirthday = null;
    activity.mLlBirthday = null;
    activity.mIvMale = null;
    activity.mLlMale = null;
    activity.mIvFemale = null;
    activity.mLlFemale = null;
    activity.mEtDriver = null;
    activity.mEtWork = null;
    activity.mEtWeiXin = null;
    activity.mLlAdress1 = null;
    activity.mTvAdress1 = null;
    activity.mLlAdress2 = null;
    activity.mTvAdress2 = null;
    activity.mLlAdress3 = null;
    activity.mTvAdress3 = null;
    activity.mEtDetail_Adress = null;
    activity.mLvSales = null;
    activity.mIv = null;
  }
}
