/*
 * Shows a list of ActivityData entries as coupon rows inflated from store_coupoon, each with an
 * icon chosen by activity type, the entry's name and its validity dates. Taps go from a per-row
 * CouponClickListener, built at bind time with that row's position, to the OnCouponClickListener
 * given through setItemClickListener. The listener is read when the tap happens, so it may be set
 * before or after binding. The list passed to the constructor is kept as is rather than copied, so
 * later changes to it need a notify call before they show.
 */
package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ActivityData;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private List<ActivityData> coupons;
    private Context context;
    private int selectedPosition = 0;
    /**
     * Package-visible so CouponClickListener can read it; it stays null until setItemClickListener
     * is called, and taps are ignored until then.
     */
    OnCouponClickListener itemClickListener;

    /**
     * Receives the adapter position of the tapped row, as captured when that row was last bound.
     */
    public interface OnCouponClickListener{
        void onItemClick(int position);
    }


    public CouponAdapter(Context context, List<ActivityData> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_coupoon, parent, false);
        return new CouponViewHolder(view);
    }

    public void setItemClickListener(OnCouponClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, final int position) {
        ActivityData couponData = coupons.get(position);
        // activity_type must be non-null. Types other than 2, 5 and 6 have their background
        // cleared.
        if(couponData.getActivity_type().equals("2")) {
            holder.icon.setBackgroundResource(R.drawable.store_ggk_icon);
        }else if(couponData.getActivity_type().equals("5")) {
            holder.icon.setBackgroundResource(R.drawable.store_yhq_icon);
        }else if(couponData.getActivity_type().equals("6")){
            holder.icon.setBackgroundResource(R.drawable.store_zp_icon);
        }else {
            // Needed because holders are reused: without it a recycled row would keep the previous
            // coupon's icon.
            holder.icon.setBackgroundResource(0);
        }
        holder.titleView.setText(couponData.getName());
        // The validity line is written only when both times are non-blank. Otherwise it is
        // cleared.
        if(!StringUtils.isBlank(couponData.getStart_timeCn()) && !StringUtils.isBlank(couponData.getEnd_timeCn())){
            holder.timeView.setText("有效期："+DateUtils.toDatePart(couponData.getStart_timeCn()) + " ~ "+DateUtils.toDatePart(couponData.getEnd_timeCn()));
        }else {
            // Clearing matters for the same reuse reason as the icon, or an old validity line
            // would stay on a recycled row.
            holder.timeView.setText("");
        }
        // A new listener is made on every bind so the captured position matches the current
        // binding.
        holder.container.setOnClickListener(new CouponClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView titleView;
        TextView timeView;
        public CouponViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.llyt_store_coupon);
            icon = (ImageView)itemView.findViewById(R.id.iv_store_coupon);
            titleView = (TextView)itemView.findViewById(R.id.tv_store_coupon_title);
            timeView = (TextView)itemView.findViewById(R.id.tv_store_coupon_time);
        }
    }
}
