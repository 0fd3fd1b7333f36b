/*
 * Sends member and vehicle profile fields to the member URL as one query. submit adds the method
 * name and then only the fields that pass a check. send wraps the query in a new NetRequest with a
 * MemberInfoHandler, and a retry resends the same params. Three checks decide which fields are
 * added: not null for the first group of strings, greater than zero for the three int ids, and not
 * blank per StringUtils for the rest.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.LoginResult;

public class MemberInfoRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public MemberInfoRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback callback) {
    self = new NetRequest(context);
    self.send(WebUrls.getMemberUrl(), params, new MemberInfoHandler(this, callback));
  }

  public void submit(String mobile, String name, String birthday, String sex, String driveLicense,
                     String company, String plateNo, int carBrand, int carSerial, int carModel,
                     String insuranceDate, String wechat, String address, String pno, String cno,
                     String dno, String newKilometer, String buyTime, String vehicleId,
                     String insuranceCom, String carLicence,String isPrimary, Callback callback) {
    // A fresh params object means a field left out of this call never carries over from an earlier
    // submit.
    params = new RequestParams();
    params.addQueryStringParameter("method", "doMemberInfo");
    // The null-checked fields are added whenever they are non-null, so a non-null empty string
    // still goes into the query.
    if (mobile != null) {
      params.addQueryStringParameter("mobile", mobile);
    }
    if (name != null) {
      params.addQueryStringParameter("name", name);
    }
    if (birthday != null) {
      params.addQueryStringParameter("birthday", birthday);
    }
    if (sex != null) {
      params.addQueryStringParameter("sex", sex);
    }
    if (plateNo != null) {
      params.addQueryStringParameter("plateNo", plateNo);
    }
    // Only positive ids are added. For example, carBrand 12 gives cbrand=12, while 0 or -1 adds
    // nothing.
    if (carBrand > 0) {
      params.addQueryStringParameter("cbrand", "" + carBrand);
    }
    if (carSerial > 0) {
      params.addQueryStringParameter("cserial", "" + carSerial);
    }
    if (carModel > 0) {
      params.addQueryStringParameter("cmodel", "" + carModel);
    }
    if (insuranceDate != null) {
      params.addQueryStringParameter("insuranceDate", insuranceDate);
    }
    if (driveLicense != null) {
      params.addQueryStringParameter("driveLicense", "" + driveLicense);
    }
    if (company != null) {
      params.addQueryStringParameter("company", "" + company);
    }
    if (wechat != null) {
      params.addQueryStringParameter("wechat", "" + wechat);
    }
    if (address != null) {
      params.addQueryStringParameter("address", "" + address);
    }
    // From here to the end, a field is added only when StringUtils.isBlank returns false for it;
    // isPrimary follows the same check.
    if (!StringUtils.isBlank(pno)) {
      params.addQueryStringParameter("pno", "" + pno);
    }
    if (!StringUtils.isBlank(cno)) {
      params.addQueryStringParameter("cno", "" + cno);
    }
    if (!StringUtils.isBlank(dno)) {
      params.addQueryStringParameter("dno", "" + dno);
    }
    if (!StringUtils.isBlank(buyTime)) {
      params.addQueryStringParameter("buyTime", "" + buyTime);
    }
    if (!StringUtils.isBlank(newKilometer)) {
      params.addQueryStringParameter("newKilometer", "" + newKilometer);
    }
    if (!StringUtils.isBlank(vehicleId)) {
      params.addQueryStringParameter("vehicleId", "" + vehicleId);
    }
    if (!StringUtils.isBlank(insuranceCom)) {
      params.addQueryStringParameter("insuranceCom", "" + insuranceCom);
    }
    if (!StringUtils.isBlank(carLicence)) {
      params.addQueryStringParameter("carLicence", "" + carLicence);
    }
    if (!StringUtils.isBlank(isPrimary)) {
      params.addQueryStringParameter("isPrimary", isPrimary);
    }
    send(callback);
  }

  public interface Callback {
    void onSuccess(LoginResult bean);

    void onFailure();
  }
}
