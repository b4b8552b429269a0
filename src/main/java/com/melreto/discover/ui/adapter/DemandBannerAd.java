/*
 * Banner adapter that shows a list of DemandDetailDTO items as slides, each with its content text
 * and release time. onCreateHolder inflates discover_demand_banner_item and the holder looks up
 * its two text views once. onBindView then only copies the two strings into those cached views for
 * each position.
 */
package com.melreto.discover.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melreto.discover.R;
import com.melreto.entity.pub.DemandDetailDTO;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class DemandBannerAd extends BannerAdapter<DemandDetailDTO, DemandBannerAd.BannerHolder> {
    public DemandBannerAd(List<DemandDetailDTO>datas) {
        super(datas);
    }
    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.discover_demand_banner_item));
    }
    @Override
    public void onBindView(BannerHolder holder, DemandDetailDTO data, int position, int size) {
        holder.tvContent.setText(data.getContent());
        holder.tvDate.setText(data.getReleaseTime());
    }

    /**
     * Caches the two text views so binding does not search the layout again. As an inner class,
     * each holder also keeps a reference to its adapter.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvContent,tvDate;
        public BannerHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
