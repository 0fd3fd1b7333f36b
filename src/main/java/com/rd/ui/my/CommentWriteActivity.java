/*
 * Collects star ratings and one shared text comment for the staff, goods and services of an order,
 * then submits them all in one request. getIntentData reads the order from the intent and splits
 * its items into goods and service lists. initData adds one rating row per staff member, good and
 * service. The send button's listener leads to submitComment, which joins each item's star with
 * the text into a pipe-separated record string. The request is kept in a field so onDestroy can
 * cancel it.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ResItems;
import com.rd.netdata.bean.StaffList;
import com.rd.request.AddRemarkRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CommentWriteActivity extends BaseActivity {

    @InjectView(R.id.et_input)
    EditText mEtComment;
    @InjectView(R.id.ll_addlayout)
    LinearLayout mLlAddLayout;
    @InjectView(R.id.btn_send)
    Button mBtnSend;

    private TitleBarHelper titleBar;
    
    /**
     * Sent along with the records to identify the remark; it defaults to 0 when the intent has no
     * COMMENT_ID.
     */
    private int commentId; // 评价ID

    List<ResItems> goodsItems = new ArrayList<ResItems>(); // 商品列表
    List<ResItems> serviceItems = new ArrayList<ResItems>(); // 服务列表
    List<StaffList> staffList = new ArrayList<StaffList>(); // 维修工和技师列表

    private AddRemarkRequest commentSender;
    
    boolean autoWorkCar = false; // 是否自动取车
    String carNo = ""; // 车牌号

    @Override
    protected void initView() {
        setContentView(R.layout.comment_write);
        // Must follow setContentView, because injection looks up the three views in the inflated
        // layout.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // 标题栏
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("评价");
        titleBar.setBackButton(this);
        // 初始化商品
        for (int i = 0; i < goodsItems.size(); i++) {
            addCommentItem(1, i, goodsItems.get(i).getName(), null);
        }
        // 初始化维修工、技师
        for (int i = 0; i < staffList.size(); i++) {
            addCommentItem(0, i, staffList.get(i).getName(), staffList.get(i).getUuid());
        }
        // 初始化服务
        for (int i = 0; i < serviceItems.size(); i++) {
            addCommentItem(2, i, serviceItems.get(i).getName(), null);
        }
    }

    @Override
    protected void initListener() {
        mBtnSend.setOnClickListener(new CommentLengthCheckListener(this));
    }

    @Override
    protected void getIntentData() {
        commentId = this.getIntent().getIntExtra("COMMENT_ID", 0);
        @SuppressWarnings("unchecked")
        final List<ResItems> orderGoods = (List<ResItems>) this.getIntent().getSerializableExtra("ORDER_GOODS");
        staffList = (List<StaffList>) this.getIntent().getSerializableExtra("ORDER_STAFF");
        autoWorkCar = getIntent().getBooleanExtra("AUTOWORKCAR", false);        
        carNo = getIntent().getStringExtra("CARNO");
        
        // A missing ORDER_STAFF extra becomes an empty list, so the staff loops in initData and
        // submitComment run zero times.
        if (staffList == null) {
            staffList = new ArrayList<StaffList>();
        }
        // 把订单所带的商品与服务分离
        if (orderGoods != null && orderGoods.size() > 0) {
            for (int i = 0; i < orderGoods.size(); i++) {
                // Type "2" items go to goodsItems and type "1" items go to serviceItems. An item
                // of any other type, or with a null type, is dropped and gets neither a row nor a
                // record.
                if ("2".equals(orderGoods.get(i).getType())) {
                    goodsItems.add(orderGoods.get(i));
                } else if ("1".equals(orderGoods.get(i).getType())) {
                    serviceItems.add(orderGoods.get(i));
                }
            }
        }
    }

    /**
     * 添加评论项
     * @param type 0维修工和技师，1商品，2服务
     * @param index 数组中的位置
     * @param name 名称
     * @param uuid uuid(维修工才拥有的)
     */
    private void addCommentItem(int type, int index, String name, String uuid) {
        // Inflating with the container as parent but without attaching gives the row the
        // container's layout params; addView at the end attaches it.
        final View root = getLayoutInflater().inflate(R.layout.comment_write_item, mLlAddLayout, false);
        final TextView tvName = (TextView) root.findViewById(R.id.tv_name);
        final TextView tvType = (TextView) root.findViewById(R.id.tv_type);
        final ImageView ivAvatar = (ImageView) root.findViewById(R.id.iv_avatar);
        final RatingBar ratingBar = (RatingBar) root.findViewById(R.id.rb_star);
        if (type == 0) {
            ivAvatar.setVisibility(View.VISIBLE);
            // Only staff rows show an avatar, loaded by uuid; if the load fails, Glide shows
            // R.drawable.avatar instead.
            Glide.with(context).load(app.buildUrlWithTimestamp("" + uuid)).error(R.drawable.avatar)
                .into(ivAvatar);
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        ratingBar.setOnRatingBarChangeListener(new CommentRatingListener(this, ratingBar, tvType, type, index));
        tvName.setText(name);
        mLlAddLayout.addView(root);
    }

    final void submitComment() {
        loadingDialog.show();

        // ASCII commas in the text become full-width commas so the text cannot add fields to a
        // comma-separated record. A blank result is replaced by the default text.
        String cmt = mEtComment.getText().toString().replaceAll(",", "，");
        if (StringUtils.isBlank(cmt)) {
            cmt = "暂无评论";
        }

        // 格式为: 类型,ID,评分取整后乘10,评论|...
        String strCmt = "";
        // 维修工
        for (int i = 0; i < staffList.size(); i++) {
            // The cast applies before the multiply, so a 3.5 star rating is truncated to 3 and
            // sent as 30. Every record ends with |, so the finished string ends with one too.
            strCmt += "0" + "," + staffList.get(i).getID() + ","
                + (int) staffList.get(i).getStar() * 10 + "," + cmt + "|";
        }
        // 服务
        for (int i = 0; i < serviceItems.size(); i++) {
            strCmt += "2" + "," + serviceItems.get(i).getResId() + ","
                + (int) serviceItems.get(i).getStar() * 10 + "," + cmt + "|";
        }
        // 商品
        for (int i = 0; i < goodsItems.size(); i++) {
            strCmt += "1" + "," + goodsItems.get(i).getResId() + ","
                + (int) goodsItems.get(i).getStar() * 10 + "," + cmt + "|";
        }

        // Replaces any earlier request in the field, so onDestroy cancels only the latest one.
        commentSender = new AddRemarkRequest(context);
        commentSender.requestAddRemark(strCmt, commentId, new CommentSubmitCallback(this));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commentSender != null) {
            commentSender.cancel();
        }
    }
}
